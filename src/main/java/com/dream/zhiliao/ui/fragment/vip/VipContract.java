/*
 * Declares the pair for the VIP screen: the presenter loads card types and starts a purchase, and
 * the view receives the loaded list through cardList.
 */
package com.dream.zhiliao.ui.fragment.vip;

import com.dream.zhiliao.entity.VipType;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

import java.util.ArrayList;

public class VipContract {
    interface Presenter extends BasePresenter<View> {
        void getList();
        void buyVip(int type_id, Number money);
    }

    interface View extends BaseView {
        void cardList(ArrayList<VipType> lists);
    }
}
