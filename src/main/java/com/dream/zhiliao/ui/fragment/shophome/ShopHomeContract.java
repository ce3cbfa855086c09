package com.dream.zhiliao.ui.fragment.shophome;

import com.dream.zhiliao.entity.Home;
import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contract between the shop home screen and its presenter; the work list arrives in workList and
 * the banner data in getHome.
 */
public class ShopHomeContract {
    interface View extends BaseView {
      void workList(ArrayList<WorkDetail> list);
      void onFail();
      void getHome(Home home);
    }

    /**
     * getList pages through the work list for a tab type; getBanner fetches banner data with a
     * caller-built query map.
     */
    interface Presenter extends BasePresenter<View>{
        void getList(int type,int page);
        void getBanner(HashMap<String, Object> map);
    }

}
