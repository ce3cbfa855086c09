package com.dream.zhiliao.base.adapter.holder;

import android.view.View;

/**
 * Callback for item clicks; T is the data type bound to the clicked item.
 */
public interface OnItemClickListener<T> {

    /**
     * 列表中item被点击的回调
     *
     * @param view 被点击的View
     * @param t    此item绑定的数据
     */
    void onItemClickListener(View view, T t, int position);
}
