/*
 * Base for one list row: a subclass supplies a layout id and a bindView, and getView inflates that
 * layout, binds ButterKnife fields and runs init once per holder. Click handling reaches the
 * adapter's listener, so getView must run before any click.
 */
package com.dream.zhiliao.base.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dream.zhiliao.base.adapter.BaseRecvAdapter;

public abstract class ItemHolder<T> {

    protected View itemView;
    protected Context mContext;
    protected BaseRecvAdapter adapter;

    public ItemHolder(Context context) {
        mContext = context;
    }

    /**
     * 获取布局的id
     */
    protected abstract int getLayoutId();

    /**
     * 控件的初始化
     */
    protected void init() {}

    /**
     * 绑定数据
     */
    public abstract void bindView(T t, int position);

    protected View getView(ViewGroup parent, BaseRecvAdapter adapter) {
        this.adapter = adapter;
        itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);

        // ButterKnife runs before init, so views bound on this holder are ready when a subclass's
        // init uses them.
        ButterKnife.bind(this, itemView);
        init();
        return itemView;
    }

    /**
     * 内部调用数据点击事件,最终调用最外层的点击监听器
     *
     * @param view     被点击的View
     * @param model    此item绑定的数据
     * @param position item的位置
     */
    public void innerCallOutOnItemClickLister(View view, Object model, int position) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClickListener(view, model, position);
        }
    }
}
