/*
 * Declares the two sides of the home screen: the view receives the home data, a failure signal and
 * the weather, and the presenter requests them.
 */
package com.dream.zhiliao.ui.fragment.home;

import com.dream.zhiliao.entity.Home;
import com.dream.zhiliao.entity.Wether;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

import java.util.HashMap;

public class HomeContract {

    interface  View extends BaseView {
        void getHome(Home home);
        void onFail();
        void wether(Wether wether);

    }

    interface  Presenter extends BasePresenter<View> {
        void getHome(HashMap<String,Object> map);
        void getWether(String city);

    }

}
