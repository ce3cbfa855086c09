package com.dream.zhiliao.ui.mvp;

/**
 * Holds the view between attachView and detachView; presenters call back through mView, which is
 * null once detached.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    protected V mView;

    public BasePresenterImpl() {
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
