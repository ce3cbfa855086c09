/*
 * Robolectric tests reach the job detail screen through ARouter routes and follow each started
 * activity to check applying, saving, sharing, chat, calls, map choice and the web page. open()
 * navigates and waits for loaded(), and send() reads the apply button, whose text tracks the
 * application: 立即报名, 撤销报名, then 工作进行中 once the shop accepts. shopAccepts() logs in over plain HTTP
 * as the shop, so the seeker's screen can be checked against a state change made from the shop
 * side. The list helpers are shared with HomeTest.
 */
package com.dream.zhiliao;

import static com.dream.zhiliao.HomeTest.expect;
import static com.dream.zhiliao.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.ui.activity.positiondetail.PositionDetailActivity;
import com.dream.zhiliao.ui.activity.save.SaveActivity;
import com.dream.zhiliao.ui.activity.selectmap.SelectMapActivity;
import com.dream.zhiliao.ui.activity.talk.TalkActivity;
import com.dream.zhiliao.ui.activity.web.WebActivity;
import com.google.gson.JsonParser;
import com.move.commen.ARouteConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A job's detail screen and the screens it leads to: saved jobs, the map choice, the web page. */
public class JobDetailTest extends AppTest {

    PositionDetailActivity open(int id) {
        // The route path comes from ARouteConfig, and follow() picks up the activity the
        // navigation started.
        ARouter.getInstance().build(ARouteConfig.getPositionDetail(id)).navigation();
        return loaded(follow(PositionDetailActivity.class));
    }

    /** The detail has come once the title shows: the apply button reads 立即报名 before that. */
    static PositionDetailActivity loaded(PositionDetailActivity detail) {
        // Polls because the detail is fetched asynchronously; an empty title means the answer has
        // not been bound yet.
        waitFor("detail", () -> HomeTest.text(detail.getWindow().getDecorView(), R.id.tv_title).length() > 0);
        return detail;
    }

    static String send(Activity a) {
        return HomeTest.text(a.getWindow().getDecorView(), R.id.tv_send);
    }

    /** The shop of job 1 accepts seeker 1's application, through the backend as its app would. */
    void shopAccepts() throws Exception {
        String phone = "13900000001";
        // The sms call makes the backend issue a code, which smsCode() then reads back for the
        // shoplogin form post.
        api("sms?phone=" + phone);
        String login = new OkHttpClient().newCall(new Request.Builder().url(backend.base() + "shoplogin").post(new FormBody.Builder()
                .add("phone", phone).add("code", backend.smsCode(phone)).build()).build()).execute().body().string();
        // The shop token is read from data.active_token in the login response.
        String token = JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data").get("active_token").getAsString();
        // The shop confirms user 1 on work 1 with type=1.
        api("workuserverify?work_id=1&user_id=1&type=1&token=" + token);
    }

    @Test
    public void applyAndWithdrawAfterConfirm() throws Exception {
        loginAs("13800000001", false);
        PositionDetailActivity detail = open(1);
        View root = detail.getWindow().getDecorView();
        assertEquals("周末餐厅服务员", HomeTest.text(root, R.id.tv_title));
        assertEquals("联系电话： 13900000011(张经理)", HomeTest.text(root, R.id.tv_phone));
        assertEquals("立即报名", send(detail));
        // cancelling the dialog does nothing
        click(detail, R.id.tv_send);
        // The first confirm checks the dialog's message and cancels; the button must still read
        // 立即报名 when the second attempt is accepted.
        confirm(detail, "确定报名这个岗位？", false);
        click(detail, R.id.tv_send);
        confirm(detail, null, true);
        waitFor("applied", () -> send(detail).equals("撤销报名"));
        // ll_line is shown only while an application stands, and hidden again after withdrawal.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_line).getVisibility());
        click(detail, R.id.tv_send);
        confirm(detail, "确定撤销这个岗位的报名？", true);
        waitFor("withdrawn", () -> send(detail).equals("立即报名"));
        assertEquals(View.GONE, root.findViewById(R.id.ll_line).getVisibility());

        click(detail, R.id.tv_send);
        confirm(detail, null, true);
        waitFor("applied", () -> send(detail).equals("撤销报名"));
        shopAccepts();
        PositionDetailActivity again = open(1);
        // After acceptance a freshly opened detail shows the job as under way and disables the
        // button, so it can no longer be withdrawn.
        assertEquals("工作进行中", send(again));
        assertFalse(again.findViewById(R.id.tv_send).isEnabled());
    }

    @Test
    public void saveAndTheSavedList() throws Exception {
        loginAs("13800000001", false);
        for (int id : new int[]{1, 3}) {
            PositionDetailActivity detail = open(id);
            click(detail, R.id.iv_save);
            ImageView icon = detail.findViewById(R.id.iv_save);
            // The save icon is checked by the drawable resource it was created from, ic_save once
            // saved and ic_save_no once unsaved.
            waitFor("saved", () -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_save);
        }
        ARouter.getInstance().build(ARouteConfig.getSave()).navigation();
        SaveActivity saved = follow(SaveActivity.class);
        RecyclerView rv = saved.findViewById(R.id.rv_list);
        // Jobs 3 and 1 are listed as "超周", and loading more adds nothing.
        expect(rv, "超周");
        saved.<SmartRefreshLayout>findViewById(R.id.sr_layout).autoLoadMore();
        Thread.sleep(300);
        expect(rv, "超周");
        // Row 0 is job 3; its detail opens already saved, and after unsaving, a refresh of the
        // still open saved list leaves only job 1.
        row(rv, 0).findViewById(R.id.ll_item).performClick();
        PositionDetailActivity detail = loaded(follow(PositionDetailActivity.class));
        ImageView icon = detail.findViewById(R.id.iv_save);
        assertEquals(R.drawable.ic_save, shadowOf(icon.getDrawable()).getCreatedFromResId());
        click(detail, R.id.iv_save);
        waitFor("unsaved", () -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_save_no);
        saved.<SmartRefreshLayout>findViewById(R.id.sr_layout).autoRefresh();
        expect(rv, "周");
    }

    @Test
    public void savedListLoadsAFailedPageAgain() throws Exception {
        HomeTest.moreJobs(this);
        String token = loginAs("13800000001", false).getActive_token();
        // Job 5 is skipped because it never passes review, leaving eleven saved jobs, enough for
        // the paging check.
        for (int id = 1; id <= 12; id++) if (id != 5)
            api("collect?type=1&work_id=" + id + "&token=" + token);
        ARouter.getInstance().build(ARouteConfig.getSave()).navigation();
        SaveActivity saved = follow(SaveActivity.class);
        failedPageLoadsAgain(saved.findViewById(R.id.sr_layout), saved.findViewById(R.id.rv_list), "workindex");
    }

    @Test
    public void shareChatCallAndPlace() throws Exception {
        loginAs("13800000001", false);
        PositionDetailActivity detail = open(2);
        click(detail, R.id.iv_share);
        // Without WeChat installed, sharing only toasts.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.iv_talk);
        Intent talk = nextStarted();
        assertEquals(TalkActivity.class.getName(), talk.getComponent().getClassName());
        // The chat is addressed by the shop's phone number and titled with the shop's name.
        assertEquals("13900000001", talk.getStringExtra("id"));
        assertEquals("鲜味餐厅", talk.getStringExtra("name"));
        // no contact on job 2: the shop's phone is dialled
        click(detail, R.id.rl_phone);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        click(detail, R.id.tv_showmap);
        SelectMapActivity map = follow(SelectMapActivity.class);
        // The detail's address is handed to the map chooser as the "location" extra.
        assertEquals("北京市朝阳区建国路88号", map.getIntent().getStringExtra("location"));
        click(map, R.id.tv_gaode);
        assertEquals("请安装高德地图后重试", ShadowToast.getTextOfLatestToast());
        click(map, R.id.tv_baidu);
        assertEquals("请安装百度地图后重试", ShadowToast.getTextOfLatestToast());
        // Without either map app, each choice only toasts and leaves the chooser open; tapping the
        // ll_bg background closes it.
        assertFalse(map.isFinishing());
        click(map, R.id.ll_bg);
        assertTrue(map.isFinishing());

        // with the map apps installed, an address with reserved characters reaches them whole
        String place = "建国路88号院3#楼&东门";
        for (String app : new String[]{"com.autonavi.minimap", "com.baidu.BaiduMap"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(detail.getPackageManager()).installPackage(info);
        }
        // The counter runs 1 then 0: Gaode, read from "dname", then Baidu, read from
        // "destination".
        for (int gaode = 1; gaode >= 0; gaode--) {
            ARouter.getInstance().build(ARouteConfig.getSelectMap(place)).navigation();
            click(follow(SelectMapActivity.class), gaode == 1 ? R.id.tv_gaode : R.id.tv_baidu);
            assertEquals(place, nextStarted().getData().getQueryParameter(gaode == 1 ? "dname" : "destination"));
        }
    }

    @Test
    public void webBackGoesBackInHistoryFirst() {
        // The query string must reach the WebView unchanged.
        String url = backend.base() + "files/banner1.png?a=1&b=2";
        ARouter.getInstance().build(ARouteConfig.getWeb("暑期兼职专场", url)).navigation();
        WebActivity page = follow(WebActivity.class);
        assertEquals("暑期兼职专场", HomeTest.text(page.getWindow().getDecorView(), R.id.tv_title_bar_title));
        WebView web = (WebView) page.<LinearLayout>findViewById(R.id.fl_web_parent).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // a link followed inside the page; the shadow keeps no history of its own, so record both pages
        String next = backend.base() + "files/banner2.png";
        // Calling the activity's own WebViewClient shows that a followed link is loaded in the
        // same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
        assertEquals(next, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(next);
        // With two entries in the shadow's history, the first back calls goBack once instead of
        // finishing.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
