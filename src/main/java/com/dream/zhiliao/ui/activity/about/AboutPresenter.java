/*
 * Implements the About presenter on BasePresenterImpl; getAbout does nothing.
 */
package com.dream.zhiliao.ui.activity.about;

import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

public class AboutPresenter extends BasePresenterImpl<AboutContract.View>
        implements AboutContract.Presenter {

    @Override
    public void getAbout() {
    }
}
