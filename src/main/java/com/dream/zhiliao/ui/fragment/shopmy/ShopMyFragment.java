/*
 * Shows the logged-in shop's name, phone, address and avatar, and offers logout, about, a
 * disclaimer page and a recharge placeholder. Shop data is requested from the presenter at setup
 * and again on every resume, and comes back through shopInfo. Logout is confirmed in a dialog,
 * sent through the presenter, and ends in logoutSuccess, which opens login and closes the host
 * activity. Clicks reach these handlers through the bound listeners.
 */
package com.dream.zhiliao.ui.fragment.shopmy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.ShopInfo;
import com.dream.zhiliao.ui.dialog.CommDialog;
import com.dream.zhiliao.ui.mvp.MVPBaseFragment;
import com.dream.zhiliao.utils.BitmapUtil;
import com.dream.zhiliao.utils.DialogUtil;
import com.dream.zhiliao.utils.ToastUtil;
import com.move.commen.ARouteConfig;

public class ShopMyFragment extends MVPBaseFragment<ShopMyContract.View, ShopMyPresenter>
                implements ShopMyContract.View{

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_wait)
    TextView tv_wait;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_my;
    }

    @Override
    protected void handleIntent(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle bundle) {
        mPresenter.getInfo();
    }

    /**
     * Refetches on each resume, so the shown data is refreshed whenever the fragment returns to
     * the foreground, in addition to the request made in initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getInfo();
    }

    @OnClick(R.id.iv_set)
    public void onSetClick() {

    }

    /**
     * Holds the confirm dialog so the cancel listener, which only runs after this assignment, can
     * dismiss it.
     */
    CommDialog dialog;
    @OnClick(R.id.tv_quit)
    public void onQuitClick() {
        dialog = DialogUtil.showCommDialog(getFragmentManager(), "提示","确定退出登录?",
                "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        dialog.dismiss();
                    }
                },"退出",new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        mPresenter.logout();
                    }
                });
    }

    @OnClick(R.id.tv_cz)
    public void onRechargeClick() {
        ToastUtil.show("暂未开放，敬请期待");
    }

    @OnClick(R.id.ll_about)
    public void onAboutClick() {
        ARouter.getInstance().build(ARouteConfig.getAbout()).navigation();
    }

    @OnClick(R.id.ll_agreement)
    public void onAgreementClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("免责声明",
                "http://admin.app.example/fuWu.html")).navigation();
    }

    /**
     * Finishing the host activity after routing to login takes this screen off the back stack.
     */
    @Override
    public void logoutSuccess() {
        ARouter.getInstance().build(ARouteConfig.getLogin()).navigation();
        getActivity().finish();
    }

    /**
     * info must be non-null; when the avatar is empty the header image is left as it was.
     */
    @Override
    public void shopInfo(ShopInfo info) {
        tv_name.setText(info.getName());
        tv_phone.setText("TEL："+info.getPhone());
        tv_address.setText("ADD："+info.getAddress());
        if(!TextUtils.isEmpty(info.getAvatar()))
            BitmapUtil.showRadiusImage(getContext(),info.getAvatar(),50,iv_header);
    }
}
