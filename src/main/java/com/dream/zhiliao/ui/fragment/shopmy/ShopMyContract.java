/*
 * Pairs the shop profile view, which receives shop info and logout results, with a presenter that
 * requests them.
 */
package com.dream.zhiliao.ui.fragment.shopmy;

import com.dream.zhiliao.entity.ShopInfo;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class ShopMyContract {
    interface View extends BaseView {
        void logoutSuccess();
        void shopInfo(ShopInfo info);
    }

    interface Presenter extends BasePresenter<View> {
        void logout();
        void getInfo();
    }
}
