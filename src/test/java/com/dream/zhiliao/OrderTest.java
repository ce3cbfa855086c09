/*
 * Exercises the seeker's order list screen and the clock-in screen against the test backend.
 * Helpers build state through direct api() calls: applied() makes three applications and has a
 * shop accept two, finished() marks both accepted orders done, and located() with
 * runLocationService() gives the app a GPS fix. OrderListActivity's five pages live in a
 * ViewPager, and list() finds a page's fragment by the pager's fragment tag and lays its
 * RecyclerView out so row() and rows() can read it. Tests post SignEvent or clock in to make the
 * pages reload, and changed() lets a test wait for a list's adapter to report new data.
 */
package com.dream.zhiliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.Event.SignEvent;
import com.dream.zhiliao.service.LocactionService;
import com.dream.zhiliao.ui.activity.main.MainActivity;
import com.dream.zhiliao.ui.activity.orderlist.OrderListActivity;
import com.dream.zhiliao.ui.activity.positiondetail.PositionDetailActivity;
import com.dream.zhiliao.ui.activity.sign.SignActivity;
import com.dream.zhiliao.ui.dialog.CommDialog;
import com.dream.zhiliao.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.move.commen.ARouteConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;


/** The seeker's orders: five tabs, clocking in and out, finishing, withdrawing and rating. */
public class OrderTest extends AppTest {
    /** 李四 applies to jobs 1, 2 and 3; shop 1 accepts jobs 1 and 2 (two orders), job 3 stays pending. */
    private void applied() throws Exception {
        String seeker = loginAs("13800000001", false).getActive_token();
        // Each application uses the seeker's token; work ids 1 to 3 are jobs in the backend's
        // data.
        for (int job = 1; job <= 3; job++) api("apply?token=" + seeker + "&work_id=" + job);
        String shop = loginAs("13900000001", true).getActive_token();
        // Accepts user 1 for jobs 1 and 2 with type=1; job 3 gets no verdict, so it stays on the
        // pending page.
        for (int job = 1; job <= 2; job++) api("workuserverify?token=" + shop + "&work_id=" + job + "&user_id=1&type=1");
        // Logging in as the seeker again leaves the seeker as the saved user for the screens the
        // test opens.
        loginAs("13800000001", false);
    }

    private static float tabSize(OrderListActivity a, int id) {
        TextView tab = a.findViewById(id);
        // getTextSize() is in pixels, so dividing by density gives dp: 27 px at density 1.5 is 18.
        // The tests expect 18 for the selected tab and 14 for the others.
        return tab.getTextSize() / tab.getResources().getDisplayMetrics().density;
    }

    /** The list of a pager page, laid out so its rows exist. */
    private static RecyclerView list(OrderListActivity a, int page) {
        // FragmentPagerAdapter tags its fragments "android:switcher:" + pager id + ":" + position,
        // so this finds a page's fragment without holding a reference; the page must already have
        // been created or f is null.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_order + ":" + page);
        RecyclerView rv = f.getView().findViewById(R.id.rv_list);
        // An exact 480 by 800 measure and layout make the RecyclerView bind view holders; without
        // them findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    /** The orders screen, opened as the 我的 tab's shortcuts open it. */
    private OrderListActivity orders(int tab) {
        // Uses the same ARouter route as the profile shortcuts; idle() lets the navigation start
        // the activity before follow() picks it up.
        ARouter.getInstance().build(ARouteConfig.getOrderList(tab)).navigation();
        idle();
        return follow(OrderListActivity.class);
    }

    private static View row(OrderListActivity a, int page, int position, int id) {
        // The position must lie among the rows laid out in the 800-pixel-high list; a row beyond
        // them has no view holder, and this throws NullPointerException.
        return list(a, page).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static int rows(OrderListActivity a, int page) {
        return list(a, page).getAdapter().getItemCount();
    }

    /** Set once the list's adapter reports new data. */
    private static AtomicBoolean changed(RecyclerView list) {
        AtomicBoolean changed = new AtomicBoolean();
        // Only onChanged is overridden, so item-range notifications don't set the flag; the
        // observer must be registered before the change is triggered or the change is missed.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed.set(true);
            }
        });
        return changed;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void myTabOpensOrdersOnTheTabAskedForAndTabsSwitchByTapOrSwipe() throws Exception {
        applied();
        MainActivity main = launch(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(3).performClick();
        idle();
        // Child 3 of the bottom bar is the profile tab, and idle() lets its fragment appear; the
        // ongoing-orders shortcut opens the list on page 2.
        click(main, R.id.iv_order_ing);
        OrderListActivity orders = follow(OrderListActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp_order);
        assertEquals(2, pager.getCurrentItem());
        // The selected tab's text is 18 and the others 14, which is how tabSize tells which tab is
        // highlighted.
        assertEquals(18f, tabSize(orders, R.id.tv_tab2), 0.1);
        waitFor("ongoing orders", () -> list(orders, 2).getAdapter().getItemCount() == 2);

        // a swipe to the left shows the next tab, a tap shows its own
        assertTrue(pager.beginFakeDrag());
        // beginFakeDrag's result is asserted because it refuses while the pager is already being
        // dragged. Five steps of a tenth of the width drag half a page left, with 16 ms of looper
        // time between them so the drag has a velocity, and endFakeDrag then settles on page 3.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.fakeDragBy(-pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(18f, tabSize(orders, R.id.tv_tab3), 0.1);

        click(orders, R.id.ll_tab0);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(18f, tabSize(orders, R.id.tv_tab0), 0.1);
        assertEquals(14f, tabSize(orders, R.id.tv_tab3), 0.1);
    }

    @Test
    public void pendingAndAppliedListsRefreshLoadMoreAndOpenDetailOrClockIn() throws Exception {
        applied();
        OrderListActivity a = orders(2);
        click(a, R.id.ll_tab0);
        // Switching to page 0 creates its fragment; page 0 holds the one application without a
        // verdict and page 1 the two accepted ones.
        waitFor("lists", () -> rows(a, 0) == 1 && rows(a, 1) == 2);
        assertEquals("超市促销员", text(row(a, 0, 0, R.id.tv_title)));
        assertEquals("待审核", text(row(a, 0, 0, R.id.tv_bei)));
        // The clock-in button is hidden on a pending row and shown on an accepted one.
        assertEquals(View.GONE, row(a, 0, 0, R.id.tv_work).getVisibility());
        assertEquals(View.VISIBLE, row(a, 1, 1, R.id.tv_work).getVisibility());

        list(a, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Row 0 of page 1 is job 2, so the detail screen gets id 2; row 1 is job 1, and its
        // clock-in intent carries type 1, id 1 and the shop name.
        Intent detail = nextStarted();
        assertEquals(PositionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));
        row(a, 1, 1, R.id.tv_work).performClick();
        idle();
        Intent sign = nextStarted();
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(1, sign.getIntExtra("type", 0));
        assertEquals(1, sign.getIntExtra("id", 0));
        assertEquals("鲜味餐厅", sign.getStringExtra("name"));

        // load more: page 2 is empty and keeps the rows; a SignEvent reloads from page 1
        AtomicBoolean loaded = changed(list(a, 1));
        ((SmartRefreshLayout) list(a, 1).getParent()).autoLoadMore();
        // The observer was registered before loading more so the wait ends when page 2 arrives;
        // since page 2 is empty the count stays at 2.
        waitFor("page 2", loaded::get);
        assertEquals(2, rows(a, 1));
        // A second shop accepts job 3 through the api, then the seeker logs in again so the reload
        // runs with the seeker's token.
        String shop = loginAs("13900000002", true).getActive_token();
        api("workuserverify?token=" + shop + "&work_id=3&user_id=1&type=1");
        loginAs("13800000001", false);
        // The SignEvent reload moves job 3 from the pending page, now 0 rows, to the applied page,
        // now 3 rows.
        EventBus.getDefault().post(new SignEvent());
        waitFor("accepted job 3", () -> rows(a, 0) == 0 && rows(a, 1) == 3);
    }

    @Test
    public void pendingListLoadsAFailedPageAgain() throws Exception {
        // Applies to every job from 1 to 12 except 5, which gives the pending list eleven
        // applications to page through.
        HomeTest.moreJobs(this);
        String seeker = loginAs("13800000001", false).getActive_token();
        for (int job = 1; job <= 12; job++) if (job != 5) api("apply?token=" + seeker + "&work_id=" + job);
        OrderListActivity a = orders(0);
        // The list's parent is its SmartRefreshLayout; "workindex" names the request that
        // failedPageLoadsAgain works with.
        failedPageLoadsAgain((SmartRefreshLayout) list(a, 0).getParent(), list(a, 0), "workindex");
    }

    @Test
    public void ongoingOrderOpensClockingAndWorkDoneMovesItOnAfterConfirming() throws Exception {
        applied();
        OrderListActivity a = orders(2);
        waitFor("ongoing", () -> rows(a, 2) == 2);
        assertEquals("后厨帮工(小时工)", text(row(a, 2, 0, R.id.tv_title)));
        // Clocking out from row 0, job 2, starts SignActivity with type 2 and id 2.
        row(a, 2, 0, R.id.tv_signout).performClick();
        idle();
        Intent out = nextStarted();
        assertEquals(2, out.getIntExtra("type", 0));
        assertEquals(2, out.getIntExtra("id", 0));

        row(a, 2, 1, R.id.tv_over).performClick();
        // Cancelling the confirmation must send nothing, so the done list (myorder type 2) is
        // still empty.
        confirm(a, "工作已经完成？", false);
        assertTrue(api("myorder?type=2&token=" + token()).contains("\"data\":[]"));
        row(a, 2, 1, R.id.tv_over).performClick();
        confirm(a, "工作已经完成？", true);
        // SignEvent refreshes the other tabs too: job 1 leaves 已报名 and reaches 已完成 and 待评价
        waitFor("finished", () -> rows(a, 2) == 1 && rows(a, 1) == 1 && rows(a, 3) == 1 && rows(a, 4) == 1);
        // Page 3 is the finished list, and its row 0 shows job 1's title.
        assertEquals("周末餐厅服务员", text(row(a, 3, 0, R.id.tv_title)));
    }

    /** The device has a GPS fix the app may read. */
    private static void located() {
        // Granted on the application shadow, so permission checks anywhere in the app pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.4602);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The GPS provider must be enabled and hold a last known location; the clock-in upload
        // later reports latitude 39.9087 from this fix.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The system runs the location service the screen started. */
    private static void runLocationService() {
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The next service the screen started must be LocactionService, or this fails.
        assertEquals(LocactionService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services by itself, so the service is built from the
        // same intent and given onCreate and onStartCommand with start id 1.
        Robolectric.buildService(LocactionService.class, service).create().startCommand(0, 1);
        idle();
    }

    /** Picks a photo in the system picker that the PictureSelector replacement opens. */
    private static void pickPhoto(SignActivity sign) throws Exception {
        click(sign, R.id.iv_add);
        Intent pick = nextStarted();
        // The photo button opens an ACTION_GET_CONTENT pick, whose result is delivered by hand
        // below.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(sign.getCacheDir(), "me.jpg");
        // The file holds three bytes; the test only checks that an upload path comes back.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // receiveResult answers the pick intent as if the picker returned the file's Uri with
        // RESULT_OK.
        shadowOf(sign).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    private String token() {
        return UserUtils.getUser().getActive_token();
    }

    @Test
    public void clockingInShowsTheShopNeedsLocationAndPhotoThenUploadsAndSigns() throws Exception {
        applied();
        OrderListActivity a = orders(2);
        waitFor("ongoing", () -> rows(a, 2) == 2);
        // Row 1 of the ongoing page is job 1, which the clock-in screen shows with its shop's
        // name.
        row(a, 2, 1, R.id.tv_sign).performClick();
        idle();
        SignActivity sign = follow(SignActivity.class);
        assertEquals("鲜味餐厅", text(sign.findViewById(R.id.tv_shop_name)));
        assertEquals("服务员", text(sign.findViewById(R.id.tv_title)));
        assertEquals("上班打卡", text(sign.findViewById(R.id.tv_type)));
        ImageView logo = sign.findViewById(R.id.iv_logo);
        // Glide clears the layout's placeholder when it starts and sets the shop's logo once loaded
        waitFor("shop logo", () -> logo.getDrawable() != null);

        click(sign, R.id.ll_sign);
        // Without permissions or a fix, the sign button shows the location toast synchronously.
        assertEquals("未获取您当前位置，请打开定位权限或手机位置开关后重试", ShadowToast.getTextOfLatestToast());
        located();
        runLocationService();
        click(sign, R.id.ll_sign);
        // With a location but no photo, the next refusal asks for a photo; only after pickPhoto
        // does the sign request go out.
        assertEquals("请选择上传照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(sign);
        // Registered before signing so the refresh that the SignEvent after clocking in causes is
        // caught.
        AtomicBoolean refreshed = changed(list(a, 2));
        click(sign, R.id.ll_sign);
        waitFor("signed in", sign::isFinishing);
        waitFor("SignEvent refreshes the orders", refreshed::get);
        String ongoing = api("myorder?type=1&token=" + token());
        // The ongoing order now carries the fix's latitude and an uploaded file path; the whole
        // response is the failure message if not.
        assertTrue(ongoing, ongoing.contains("\"latitude\":\"39.9087\"") && ongoing.contains("/files/u"));
    }

    @Test
    public void clockingOutShowsTheServersMessageAndARefusalKeepsTheScreen() throws Exception {
        applied();
        located();
        OrderListActivity a = orders(2);
        waitFor("ongoing", () -> rows(a, 2) == 2);
        row(a, 2, 1, R.id.tv_signout).performClick();
        idle();
        SignActivity sign = follow(SignActivity.class);
        assertEquals("下班打卡", text(sign.findViewById(R.id.tv_type)));
        runLocationService();
        pickPhoto(sign);
        // The next attempt reaches the backend again after the property is restored, so the
        // address is read when each request is made.
        System.setProperty("zhiliao.api", "http://127.0.0.1:9/");  // an upload that reaches no server shows the network text
        click(sign, R.id.ll_sign);
        waitFor("no network", () -> sign.getString(R.string.http_exception_network).equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("zhiliao.api", backend.base());
        click(sign, R.id.ll_sign);
        // The server refuses a clock-out before a clock-in, and the refusal leaves the screen
        // open.
        waitFor("refusal", () -> "请先签到".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sign.isFinishing());

        // Clocks in for job 1 through the api, so the next clock-out is accepted.
        api("sign?work_id=1&type=1&latitude=39.9&longitude=116.4&pic=x&token=" + token());
        click(sign, R.id.ll_sign);
        waitFor("message", () -> sign.getSupportFragmentManager().findFragmentByTag("CommDialog") != null);
        CommDialog dialog = (CommDialog) sign.getSupportFragmentManager().findFragmentByTag("CommDialog");
        // Clocking in and out within the test gives zero hours and zero minutes; the screen
        // finishes only once the dialog is confirmed.
        assertEquals("签退成功，本次工作0小时0分钟", text(dialog.getDialog().findViewById(R.id.tv_tip)));
        assertFalse(sign.isFinishing());
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(sign.isFinishing());
    }

    /** Both orders of applied() are done: ids 1001 (job 1) and 1002 (job 2), listed newest first. */
    private void finished() throws Exception {
        applied();
        // Marks orders 1001 and 1002 done with the seeker's token, which token() reads from the
        // user that applied() left saved.
        for (int order = 1001; order <= 1002; order++) api("done?job_id=" + order + "&token=" + token());
    }

    @Test
    public void withdrawingAfterConfirmingShowsRequestedThenPaidOut() throws Exception {
        finished();
        OrderListActivity a = orders(3);
        waitFor("finished", () -> rows(a, 3) == 2);
        // Row 0 is order 1002, job 2, since the list is newest first.
        View tx = row(a, 3, 0, R.id.tv_tx);
        assertEquals("提现", text(tx));
        assertTrue(tx.isEnabled());
        tx.performClick();
        confirm(a, "确定提现？", true);
        waitFor("requested", () -> "已申请".equals(text(row(a, 3, 0, R.id.tv_tx))));
        // Only the withdrawn order's button changes and is disabled; row 1 can still be withdrawn.
        assertFalse(row(a, 3, 0, R.id.tv_tx).isEnabled());
        assertTrue(row(a, 3, 1, R.id.tv_tx).isEnabled());
        settle();  // the withdrawal's two reloads: one answered before the payout must not land after
        // After payOut, the reload that SignEvent posts shows the paid-out state on row 0.
        backend.payOut(1002);
        EventBus.getDefault().post(new SignEvent());
        waitFor("paid out", () -> "已到账".equals(text(row(a, 3, 0, R.id.tv_tx))));
        assertFalse(row(a, 3, 0, R.id.tv_tx).isEnabled());
    }

    @Test
    public void ratingGoodOrBadTakesTheOrderOffTheList() throws Exception {
        finished();
        OrderListActivity a = orders(4);
        waitFor("to rate", () -> rows(a, 4) == 2);
        // Each rating removes the rated order from page 4, so the remaining order becomes row 0
        // and is rated bad next.
        row(a, 4, 0, R.id.tv_goods).performClick();
        waitFor("rated good", () -> rows(a, 4) == 1);
        row(a, 4, 0, R.id.tv_nogoods).performClick();
        waitFor("rated bad", () -> rows(a, 4) == 0);
        JsonArray done = new Gson().fromJson(api("myorder?type=2&token=" + token()), JsonObject.class)
                .getAsJsonObject("data").getAsJsonArray("data");
        // The done list keeps both orders: comment 1 for good and 2 for bad, in the same order as
        // the rating list.
        assertEquals(1, done.get(0).getAsJsonObject().get("comment").getAsInt());
        assertEquals(2, done.get(1).getAsJsonObject().get("comment").getAsInt());
    }
}
