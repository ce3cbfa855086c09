/*
 * View contract; presenters need only a Context from it.
 */
package com.dream.zhiliao.ui.mvp;

import android.content.Context;

public interface BaseView {
    /**
     * 获取上下文环境
     *
     * @return 上下文环境
     */
    Context getContext();

}
