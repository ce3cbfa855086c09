/*
 * Presenter lifecycle: attachView when the screen is created, detachView on teardown.
 */
package com.dream.zhiliao.ui.mvp;

public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
