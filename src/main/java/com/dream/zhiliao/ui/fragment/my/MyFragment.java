/*
 * Shows the user profile: avatar, name, four money figures and a VIP badge, filled by
 * MyPresenter's user-info fetch through user() and shareData(). Most clicks route elsewhere with
 * ARouter. The avatar click opens the picture selector, whose result updates the image locally and
 * starts an upload. Two EventBus handlers refetch user info, so the screen refreshes after a
 * payment response or a user-change event. mUser and shareData stay null until the first fetch
 * succeeds, and the share handlers check for that.
 */
package com.dream.zhiliao.ui.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.Event.SetUserEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.UserInfo;
import com.dream.zhiliao.entity.UserShare;
import com.dream.zhiliao.ui.mvp.MVPBaseFragment;
import com.dream.zhiliao.utils.BitmapUtil;
import com.dream.zhiliao.utils.PicturlUtil;
import com.dream.zhiliao.utils.ToastUtil;
import com.dream.zhiliao.utils.UMengUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.move.commen.ARouteConfig;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends MVPBaseFragment<MyContract.View, MyPresenter> implements MyContract.View {
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;
    @BindView(R.id.tv_cons)
    TextView tv_cons;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    /**
     * Last user record from user(); onShareClick reads it to decide membership, and it is null
     * before the first successful fetch.
     */
    UserInfo mUser;
    /**
     * Share content from the same fetch; while it is null the WeChat share click does nothing.
     */
    UserShare shareData;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void handleIntent(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Loads profile data as soon as the views are bound; the results arrive asynchronously
        // through user() and shareData().
        mPresenter.getUserInfo();
    }

    @OnClick(R.id.iv_order_ing)
    public void onOrderIngClick() {
        // The three order icons open the same order list route, with 2, 3 or 4 as the argument to
        // getOrderList.
        ARouter.getInstance().build(ARouteConfig.getOrderList(2))
                .navigation();
    }

    @OnClick(R.id.iv_order_over)
    public void onOrderOverClick() {
        ARouter.getInstance().build(ARouteConfig.getOrderList(3))
                .navigation();
    }

    @OnClick(R.id.iv_order_wait)
    public void onOrderWaitClick() {
        ARouter.getInstance().build(ARouteConfig.getOrderList(4))
                .navigation();
    }

    @OnClick(R.id.iv_header)
    public void onHeaderClick() {
        // Opens the picture selector from this fragment, so the chosen picture comes back through
        // onActivityResult below.
        PicturlUtil.selectPicter(this, new ArrayList<>(), 1);
    }

    @OnClick(R.id.iv_set)
    public void onSetClick() {
        ARouter.getInstance().build(ARouteConfig.getSet())
                .navigation();
    }

    @OnClick(R.id.ll_kf)
    public void onServiceClick() {
        ARouter.getInstance().build(ARouteConfig.getAbout())
                .navigation();
    }

    @OnClick(R.id.iv_share)
    public void onShareClick() {
        // Membership means a level type_id above 1; a missing user or level counts as non-member
        // and shows a toast instead. For example, type_id 1 shows the toast while 2 opens the
        // share page.
        if (mUser != null && mUser.getLeveltype() != null && mUser.getLeveltype().getType_id() > 1) {
            ARouter.getInstance().build(ARouteConfig.getShare())
                    .navigation();
        } else {
            ToastUtil.show("成为会员可以推荐赚现金");
        }
    }

    @OnClick(R.id.ll_share)
    public void onShareButtonClick() {
        // Before the fetch delivers share data there is nothing to send, so the click is ignored.
        if(shareData == null) {
            return;
        }
        // Shares a web page to WeChat, taking the url, title, content and image from the fetched
        // share data.
        UMengUtil.shareWeb(getActivity(), SHARE_MEDIA.WEIXIN, shareData.getUrl(),
                shareData.getTitle(), shareData.getContent(), shareData.getImg(), null);
    }

    @OnClick(R.id.ll_save)
    public void onSaveClick() {
        ARouter.getInstance().build(ARouteConfig.getSave())
                .navigation();
    }

    @OnClick(R.id.tv_zc)
    public void onAgreementClick() {
        // Opens the in-app web page route with a title and page address; the privacy link below
        // works the same way.
        ARouter.getInstance().build(ARouteConfig.getWeb("用户协议","http://admin.app.example/fuWu.html"))
                .navigation();
    }

    @OnClick(R.id.tv_private)
    public void onPrivateClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("隐私协议","http://admin.app.example/yinSi.html"))
                .navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: result of the picture selector
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first picture is used; a null or empty result leaves the avatar unchanged.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                // The compressed file is shown right away with radius 30 and also handed to the
                // upload, so the preview does not wait for the upload to finish.
                BitmapUtil.showRadiusImage(getContext(), list.get(0).getCompressPath(), 30, iv_header);
                mPresenter.upImg(list.get(0).getCompressPath());
            }
        }
    }

    @Override
    public void user(UserInfo userInfo) {
        mUser = userInfo;
        // An empty avatar keeps whatever image the header already shows, including a preview set
        // by onActivityResult.
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            BitmapUtil.showRadiusImage(getContext(), userInfo.getAvatar(), 50, iv_header);
        }
        tv_name.setText(userInfo.getReal_name());
        // Prefixing "" converts each figure to a String, so setText never receives a bare int,
        // which it would read as a resource id.
        tv_money.setText("" + userInfo.getMoney().getMoney());
        tv_withdraw.setText("" + userInfo.getMoney().getWithdraw());
        tv_cons.setText("" + userInfo.getMoney().getConsumption());
        tv_total.setText("" + userInfo.getMoney().getTotal());
        // Uses the same membership rule as onShareClick: a type_id above 1 shows the VIP badge, a
        // missing level does not, and this method never sets the badge back to hidden.
        if (userInfo.getLeveltype() != null && userInfo.getLeveltype().getType_id() > 1) {
            iv_vip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void shareData(UserShare userShare) {
        shareData = userShare;
    }

    /**
     * Runs on the main thread for each delivered BaseResp, such as a payment response, and
     * refetches the user so balances and level reflect it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(BaseResp resp) {
        mPresenter.getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEvent(SetUserEvent setUserEvent) {
        mPresenter.getUserInfo();
    }
}
