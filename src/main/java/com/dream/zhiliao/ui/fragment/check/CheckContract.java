/*
 * Pairs the check screen's presenter calls with the view callbacks that answer them: getList ends
 * in userList or onFail, and check ends in checkSuccess with the same position and type.
 */
package com.dream.zhiliao.ui.fragment.check;

import com.dream.zhiliao.entity.JoinPeople;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

import java.util.ArrayList;

public class CheckContract {

    interface Presenter extends BasePresenter<View> {

        void getList(int type,int id);
        void check(int userId,int workId,int position,int type);
    }

    interface View extends BaseView {

        void userList(ArrayList<JoinPeople> data);
        void onFail();
        void checkSuccess(int position,int type);

    }
}
