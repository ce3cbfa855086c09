/*
 * An empty MVP contract that pairs the select-map view with its presenter. Neither interface adds
 * methods to its base type.
 */
package com.dream.zhiliao.ui.activity.selectmap;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class SelectMapContract {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<View>{ }
}
