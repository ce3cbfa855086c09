/*
 * Wraps an ItemHolder in a RecyclerView holder: the three-argument constructor has the ItemHolder
 * inflate and bind its own view, and bindView forwards each item and position to it.
 */
package com.dream.zhiliao.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.zhiliao.base.adapter.BaseRecvAdapter;

public class CommonRecyHolder<T> extends RecyclerView.ViewHolder {

    private ItemHolder<T> item;

    public CommonRecyHolder(ViewGroup parent, ItemHolder<T> item, BaseRecvAdapter adapter) {
        super(item.getView(parent, adapter));
        this.item = item;
    }

    public CommonRecyHolder(View itemView) {
        super(itemView);
    }

    /**
     * Relies on item, which only the three-argument constructor sets.
     */
    public void bindView(T t, int position) {
        item.bindView(t, position);
    }

    // 支持添加header和footer
    public static CommonRecyHolder createHeaderOrFooterViewHolder(View itemView) {
        return new CommonRecyHolder(itemView);
    }
}
