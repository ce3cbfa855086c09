/*
 * Shows the message screen: a title bar, a red dot, and a ViewPager of conversation list pages
 * with two tab labels above it. initView builds the pager from a title array through
 * MsgPageAdapter and registers the fragment as its page listener. Tab clicks move the pager, and
 * page changes restyle the labels. The message row click leaves the screen through ARouter.
 */
package com.dream.zhiliao.ui.fragment.msg;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseFragment;
import com.dream.zhiliao.utils.ViewBgUtils;
import com.move.commen.ARouteConfig;

public class MsgFragment extends MVPBaseFragment<MsgContract.View, MsgPresenter> implements MsgContract.View, ViewPager.OnPageChangeListener {
    @BindView(R.id.iv_red)
    ImageView iv_red;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.vp_talk)
    ViewPager vp_talk;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void handleIntent(Bundle bundle) {

    }

    @OnClick(R.id.rl_msg)
    public void onMsgClick() {
        // Opens the route returned by ARouteConfig.getMsg(); nothing is passed back to this
        // fragment.
        ARouter.getInstance().build(ARouteConfig.getMsg()).navigation();
    }

    @OnClick(R.id.tv_tab1)
    public void onTab1Click() {
        // Only moves the pager; the label styling follows through onPageSelected rather than being
        // set here.
        vp_talk.setCurrentItem(0);
    }

    @OnClick(R.id.tv_tab2)
    public void onTab2Click() {
        // Jumps to the second page; ViewPager clamps the index to the last page the adapter
        // reports.
        vp_talk.setCurrentItem(1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(rl_title);
        ViewBgUtils.setBg(iv_red, "#ff0000", 10);
        String titles[] = new String[]{"全部"};
        // The limit is tied to the title count, here 1 - 1 = 0; ViewPager raises values below 1 to
        // its default of 1.
        vp_talk.setOffscreenPageLimit(titles.length - 1);
        // The page fragments live inside this fragment's view, so its child manager holds them.
        vp_talk.setAdapter(new MsgPageAdapter(getChildFragmentManager(), titles));
        // Registering makes onPageSelected run on each later page change; it does not fire for the
        // initial page 0, so the labels' starting look comes from the layout.
        vp_talk.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 enlarges and darkens tab1 (16dp, color_111111) and shrinks and greys tab2
        // (12dp, color_666666); any other position swaps the two, so only two tabs are ever
        // styled.
        if (position == 0) {
            tv_tab1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tab2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_tab1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
            tv_tab2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        } else {
            tv_tab1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_tab2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tab1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            tv_tab2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_111111));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
