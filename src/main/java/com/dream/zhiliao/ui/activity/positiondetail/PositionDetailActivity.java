/*
 * Shows one job posting. On start it asks the presenter for the detail of the routed id, and the
 * presenter's workDetail callback stores the result in detail and fills every view. Until that
 * first response arrives, detail is null, so each click handler returns early. Apply, withdraw and
 * save actions go back through the presenter. Apply and withdraw answers trigger a full refetch,
 * while a save answer only updates the stored flag and the save icon. The activity is also the
 * banner's adapter and item listener, and both roles index the same banner list.
 */
package com.dream.zhiliao.ui.activity.positiondetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.HomeBanner;
import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.dialog.CommDialog;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.BitmapUtil;
import com.dream.zhiliao.utils.DialogUtil;
import com.dream.zhiliao.utils.UMengUtil;
import com.dream.zhiliao.utils.ViewBgUtils;
import com.dream.zhiliao.utils.WorkUtil;
import com.move.commen.ARouteConfig;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

@Route(path = "/move/position/detail")
public class PositionDetailActivity extends MVPBaseActivity<PositionDetailContract.View, PositionDetailPresenter> implements PositionDetailContract.View, XBanner.OnItemClickListener, XBanner.XBannerAdapter {

    @BindView(R.id.tv_showmap)
    TextView tv_showmap;

    @BindView(R.id.iv_save)
    ImageView iv_save;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_member_price)
    TextView tv_member_price;

    @BindView(R.id.tv_vip_unit)
    TextView tv_vip_unit;

    @BindView(R.id.tv_origin_price)
    TextView tv_origin_price;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.tv_shop)
    TextView tv_shop;

    @BindView(R.id.tv_post)
    TextView tv_post;

    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;

    @BindView(R.id.ll_shop_tab)
    LinearLayout ll_shop_tab;

    @BindView(R.id.tv_shop_content)
    TextView tv_shop_content;

    @BindView(R.id.v_banner)
    XBanner v_banner;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_city)
    TextView tv_city;

    @BindView(R.id.tv_loc_detail)
    TextView tv_loc_detail;

    @BindView(R.id.tv_age)
    TextView tv_age;

    @BindView(R.id.tv_send)
    TextView tv_send;

    @BindView(R.id.ll_line)
    LinearLayout ll_line;

    @BindView(R.id.iv_logo)
    ImageView iv_logo;

    @BindView(R.id.tv_wechat)
    TextView tv_wechat;

    @BindView(R.id.tv_phone)
    TextView tv_phone;


    /**
     * Job id, set by the ARouter injector from the "id" intent extra. It keeps its current value,
     * 0 by default, when the extra is missing, and it is sent to the presenter as a decimal
     * string.
     */
    @Autowired
    int id;

    /**
     * Latest response from the presenter. It is null until the first workDetail call, which is why
     * every click handler checks it, and each refetch replaces it whole.
     */
    WorkDetail detail;


    /**
     * Kept in a field so that the confirm listener built in onSendClick can dismiss the dialog
     * that showCommDialog returned.
     */
    CommDialog dialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_detail;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("职位详情");
        ViewBgUtils.setBg(tv_showmap, "#ffffff", "#dddddd", 1);

        // Starts the only initial load. The answer arrives later through workDetail, so the views
        // stay unfilled until then.
        mPresenter.getDetail("" + id);

    }

    @OnClick(R.id.iv_share)
    public void onShareClick() {
        if (detail == null) {
            return;
        }
        // Shares the posting's share_url to WeChat with its title and share text, passing along
        // the shop logo.
        UMengUtil.shareWeb(this, SHARE_MEDIA.WEIXIN, detail.getShare_url(), detail.getTitle(), detail.getShare_content(), detail.getShop().getLogo(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the UMeng share SDK so it can finish share flows started
        // from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_save)
    public void onSaveClick() {
        if (detail == null) {
            return;
        }
        // Sends the opposite of the current flag: saved (1) requests type 0, and any other value
        // requests type 1. The icon flips only after collectSuccess echoes that type back.
        if (detail.getIs_collect() == 1) {
            mPresenter.collect("" + id, 0);
        } else {
            mPresenter.collect("" + id, 1);
        }
    }

    @OnClick(R.id.tv_showmap)
    public void onShowMapClick() {
        if (detail == null || TextUtils.isEmpty(detail.getLocation())) {
            return;
        }
        // The map route is built from the location text, which is why an empty location does
        // nothing.
        ARouter.getInstance().build(ARouteConfig.getSelectMap(detail.getLocation())).navigation();
    }

    @OnClick(R.id.tv_send)
    public void onSendClick() {
        if (detail == null) {
            return;
        }
        // The title is picked now, but the listener calls canApply again on confirm. The action
        // therefore follows whatever detail is held at that moment, which a refetch may have
        // replaced.
        String title = "确定报名这个岗位？";
        if (!canApply()) {
            title = "确定撤销这个岗位的报名？";
        }
        dialog = DialogUtil.showCommDialog(getSupportFragmentManager(), title, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!canApply()) {
                    mPresenter.deapply(""+id);
                } else {
                    mPresenter.apply(""+id);
                }
            }
        });
    }

    @OnClick(R.id.iv_talk)
    public void onTalkClick() {
        if (detail == null) {
            return;
        }
        // Opens the chat route keyed by the shop's phone and shop name.
        ARouter.getInstance().build(ARouteConfig.getTalk(detail.getShop().getPhone(), detail.getShop().getShop())).navigation();
    }

    @OnClick(R.id.rl_phone)
    public void onPhoneClick() {
        // Requires a shop as well as a detail, although the number dialled comes from getCallPhone
        // on the detail itself.
        if (detail == null || detail.getShop() == null) {
            return;
        }
        // ACTION_DIAL only opens the dialler with the number filled in, so the user still has to
        // press call and no call permission is needed.
        Intent  intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + detail.getCallPhone());
        intent.setData(data);
        startActivity(intent);
    }

    private void showSave() {
        // The icon follows is_collect: 1 shows the saved drawable, and any other value shows the
        // unsaved one.
        if (detail.getIs_collect() == 1) {
            iv_save.setImageResource(R.drawable.ic_save);
        } else {
            iv_save.setImageResource(R.drawable.ic_save_no);
        }
    }


    @Override
    public void workDetail(WorkDetail detail) {
        this.detail = detail;
        showDetail();
    }

    @Override
    public void applySuccess() {
        // Refetches the whole detail so the button label, colour and ll_line section reflect the
        // new application state.
        mPresenter.getDetail("" + id);
    }

    @Override
    public void deapplySuccess() {
        mPresenter.getDetail("" + id);
    }

    @Override
    public void collectSuccess(int isCollect) {
        // Stores the type the presenter echoed back instead of refetching, so only the save flag
        // and icon change.
        detail.setIs_collect(isCollect);
        showSave();
    }

    private void showDetail() {
        tv_title.setText(detail.getTitle());
        // Prices are printed as returned. For example, vip price 100, unit 天 and per price 120
        // give "100", "/天" and "原价：￥120/天".
        tv_member_price.setText("" + detail.getVip_price());
        tv_vip_unit.setText("/" + detail.getPriceUnit());
        tv_origin_price.setText("原价：￥" + detail.getPer_price() + "/" + detail.getPriceUnit());

        tv_shop_name.setText(detail.getShop().getShop());
        // Content is HTML markup, so it is rendered through Html.fromHtml rather than shown as raw
        // text.
        tv_content.setText(Html.fromHtml(detail.getContent()));

        // The same helper fills both tag rows; the only difference is the last argument, false for
        // ll_tab and true for ll_shop_tab.
        WorkUtil.workTab(this, ll_tab, detail, false);
        WorkUtil.workTab(this, ll_shop_tab, detail, true);

        tv_area.setText(detail.getArea_forshort());
        tv_shop.setText(detail.getShop_forshort());
        tv_post.setText(detail.getPost_forshort());

        tv_shop_content.setText(Html.fromHtml(detail.getShop().getContent()));

        tv_city.setText(detail.getProvince_forshort() + " " + detail.getCity_forshort() + " " + detail.getArea_forshort());

        tv_loc_detail.setText(detail.getLocation());

        tv_time.setText(detail.getTime_begin() + " —— " + detail.getTime_end());

        // Gender 0, or any value not listed, keeps the unrestricted label, while 1 and 2 pick the
        // male and female labels. For example, ages 18 and 45 with gender 2 give "18-45岁 | 女性".
        String ageType = "男女不限";
        switch (detail.getGender()) {
            case 0:
                ageType = "男女不限";
                break;
            case 1:
                ageType = "男性";
                break;
            case 2:
                ageType = "女性";
                break;
        }
        tv_age.setText(detail.getAge_min() + "-" + detail.getAge_max() + "岁 | " + ageType);

        // A null or empty banner list hides the banner, so loadBanner and onItemClick only run
        // while the list has items.
        if (detail.getBanner() == null || detail.getBanner().size() == 0) {
            v_banner.setVisibility(View.GONE);
        } else {
            v_banner.setVisibility(View.VISIBLE);
            v_banner.setData(detail.getBanner(), null);
            v_banner.setmAdapter(this);
            //设置点击事件
            v_banner.setOnItemClickListener(this);
        }

        showSave();

        // The button is locked grey when applying is not allowed or an order exists. Among locked
        // states, has_order 1 wins; otherwise apply_flag 0 shows pending review and any other flag
        // shows work in progress. When unlocked, canApply picks apply or withdraw. For example,
        // can_apply 1, has_order 0, is_apply 1 and apply_flag 0 give an enabled withdraw button.
        if (detail.getCan_apply() != 1 || detail.getHas_order() != 0) {
            if (detail.getHas_order() == 1) {
                tv_send.setText("生成订单");
            } else {
                if (detail.getApply_flag() == 0) {
                    tv_send.setText("已报名 待审核");
                } else {
                    tv_send.setText("工作进行中");
                }
            }
            tv_send.setBackgroundColor(ContextCompat.getColor(this, R.color.color_b0b0b0));
            tv_send.setEnabled(false);
        } else {
            if (canApply()) {
                tv_send.setText("立即报名");
            } else {
                tv_send.setText("撤销报名");
            }
            tv_send.setBackgroundColor(ContextCompat.getColor(this, R.color.color_6f8fe6));
            tv_send.setEnabled(true);
        }

        // The ll_line section is shown only when is_apply is 1 or 2.
        if (detail.getIs_apply() == 1 || detail.getIs_apply() == 2) {
            ll_line.setVisibility(View.VISIBLE);
        } else {
            ll_line.setVisibility(View.GONE);
        }

        BitmapUtil.showRadiusImage(this, detail.getShop().getLogo(), 30, iv_logo);
        tv_wechat.setText("微信号: " + detail.getShop().getWechat());
        tv_phone.setText("联系电话： " + detail.getCallPhone() + "(" + detail.getCallName() + ")");

    }

    /**
     * True when there is no application (is_apply 0) or apply_flag is -1 or 3, so those states
     * offer applying again. A null detail also counts as able to apply.
     */
    private boolean canApply() {
        if (detail == null) {
            return true;
        }
        return detail.getIs_apply() == 0 || detail.getApply_flag() == -1 || detail.getApply_flag() == 3;
    }

    //点击item事件
    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // The position indexes the same list that was passed to setData, so both must come from
        // the current detail.
        HomeBanner homeBanner = detail.getBanner().get(position);
        ARouter.getInstance().build(ARouteConfig.getWeb(homeBanner.getTitle(), homeBanner.getUrl())).navigation();
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // Turns on the page indicator and loads each entry's icon into its page view; a null entry
        // leaves the view untouched.
        if (!detail.getBanner().isEmpty()) {
            banner.setPointsIsVisible(true);//设置指示器是否可见
            HomeBanner homeBanner = detail.getBanner().get(position);
            if (homeBanner != null) {
                String path = homeBanner.getIcon();
                BitmapUtil.showImage(getContext(), path, (ImageView) view);
            }
        }
    }

}
