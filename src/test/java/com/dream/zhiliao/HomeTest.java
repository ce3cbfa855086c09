/*
 * Robolectric tests drive the seeker's main activity, its home fragment and the search activity
 * against the test backend and helpers inherited from AppTest. Lists are checked through rows(),
 * which binds every adapter position into a fresh holder and joins the first characters of the
 * titles. That lets order and filter results be compared as short strings, which expect() polls
 * until the asynchronous load matches. shown(), pick() and text() find the visible fragment,
 * answer the latest list dialog and read a label. moreJobs() adds published, reviewed jobs through
 * the shop account so that paging tests have more rows to load.
 */
package com.dream.zhiliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.zhiliao.Event.LogoutEvent;
import com.dream.zhiliao.service.LocactionService;
import com.dream.zhiliao.ui.activity.main.MainActivity;
import com.dream.zhiliao.ui.activity.positiondetail.PositionDetailActivity;
import com.dream.zhiliao.ui.activity.search.SearchActivity;
import com.dream.zhiliao.ui.activity.web.WebActivity;
import com.dream.zhiliao.ui.fragment.home.HomeFragment;
import com.dream.zhiliao.ui.fragment.msg.MsgFragment;
import com.dream.zhiliao.ui.fragment.my.MyFragment;
import com.dream.zhiliao.ui.fragment.vip.VipFragment;
import com.dream.zhiliao.utils.LocationUtil;
import com.dream.zhiliao.utils.SharedPreUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The seeker's main screen: tabs, location, the home list and search. Rows are named by their title's first letter. */
@Config(shadows = AddworkTest.Places.class)  // the device geocoder: places in Beijing
public class HomeTest extends AppTest {

    /**
     * Used for the application-level shadows: granted permissions, started services and the toasts
     * and intents they lead to.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** A logged-in seeker's main screen, as the login opens it. */
    MainActivity main() throws Exception {
        // The false flag is used for seeker logins throughout these tests; moreJobs passes true
        // for the shop account.
        loginAs("13800000001", false);
        return launch(MainActivity.class);
    }

    /** The first letters of the titles of the list's rows, as its adapter binds them. */
    static String rows(RecyclerView rv) {
        // An empty adapter yields "", which is how a search with no hits is expected.
        RecyclerView.Adapter a = rv.getAdapter();
        StringBuilder s = new StringBuilder();
        // charAt(0) throws if a bound title is empty, so every row must carry a non-empty title.
        for (int i = 0; i < a.getItemCount(); i++) s.append(((TextView) row(rv, i).findViewById(R.id.tv_title)).getText().charAt(0));
        return s.toString();
    }

    static View row(RecyclerView rv, int i) {
        // A holder of view type 0 is created and bound by hand, so rows can be read whether or not
        // the RecyclerView has laid them out; this relies on every row using type 0.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, i);
        return h.itemView;
    }

    static void expect(RecyclerView rv, String rows) {
        // Loads finish asynchronously, so the row string is polled rather than read once; on
        // timeout the label names the expected rows.
        waitFor("rows " + rows, () -> rows.equals(rows(rv)));
    }

    static void pick(int option) {
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(option);
        // Idling the main looper runs the click handler and the reload it starts before the caller
        // checks the list.
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Fragment shown(MainActivity main) {
        // The container holds the tab screens, and the one not hidden is the one on show; null
        // comes back if every one is hidden.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.getId() == R.id.fl_fragment_container && !f.isHidden()) return f;
        return null;
    }

    /** Shop 1 publishes jobs 6 to 12 and they pass review: with jobs 1 to 4 a list of every job has 11 rows. */
    static void moreJobs(AppTest t) throws Exception {
        // The true flag logs in as the shop, and its token authorises the publish calls.
        String shop = t.loginAs("13900000001", true).getActive_token();
        for (int id = 6; id <= 12; id++) {
            // The loop counter is also the id passed to audit, so each publish is expected to
            // receive the next id, starting at 6; the start time's space is sent URL-encoded as
            // %20.
            t.api("publicwork?token=" + shop + "&title_forshort=补" + id + "&per_price=100&post_num=1&time_begin=2026-08-01%2010:00");
            t.backend.audit(id);
        }
    }

    @Test
    public void firstRunAsksForLocationAfterTheDialog() throws Exception {
        MainActivity main = main();
        ShadowActivity shadow = shadowOf(main);
        // No permission is requested before the first-run dialog is confirmed.
        assertNull(shadow.getLastRequestedPermission());
        confirm(main, null, true);
        ShadowActivity.PermissionsRequest ask = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, ask.requestedPermissions[0]);
        // The denial is fed straight into the activity's callback, which must toast and start no
        // location service.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请打开定位权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());

        // the next start asks no more; with the permission given, location starts at once
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity again = launch(MainActivity.class);
        // On a second launch no CommDialog fragment is added, so the question is not repeated.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("CommDialog"));
        assertEquals(LocactionService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void tabsShowTheirScreensAndTwoBacksLeave() throws Exception {
        MainActivity main = main();
        ViewGroup tabs = main.findViewById(R.id.tabLayout);
        Class<?>[] screens = {HomeFragment.class, MsgFragment.class, VipFragment.class, MyFragment.class};
        // The tabs are walked from last to first so the loop ends on the home tab, which the
        // filter check below uses.
        for (int i = 3; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            idle();
            assertEquals(screens[i], shown(main).getClass());
            assertTrue(tabs.getChildAt(i).isSelected());
        }
        // a second tap on 首页 drops the filters
        View home = shown(main).getView();
        RecyclerView rv = home.findViewById(R.id.rv_list);
        home.findViewById(R.id.ll_type4).performClick();
        // ll_type4 reorders the four jobs from "店超后周" to "超后周店"; tapping the already selected home
        // tab then restores the default order.
        expect(rv, "超后周店");
        tabs.getChildAt(0).performClick();
        expect(rv, "店超后周");

        // The first back only toasts. After two idle seconds the window has lapsed, so the next
        // back toasts again, and only a third back within the window finishes and sends the user
        // to the launcher.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void tagPicksTheFirstTabAndLogoutCloses() throws Exception {
        MainActivity main = main();
        assertEquals(HomeFragment.class, shown(main).getClass());
        Intent vip = new Intent(app, MainActivity.class).putExtra("tag", "tag_vip");
        assertEquals(VipFragment.class, shown(launch(MainActivity.class, vip)).getClass());
        Intent my = new Intent(app, MainActivity.class).setData(Uri.parse("zhiliao://main?tag=tag_my"));
        assertEquals(MyFragment.class, shown(launch(MainActivity.class, my)).getClass());

        // Any LogoutEvent on the default bus closes the main screen.
        EventBus.getDefault().post(new LogoutEvent());
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void locationIsSavedAndHomeShowsCityAndWeather() throws Exception {
        // With the showLoc preference preset and both location permissions granted, the launch
        // starts the location service, and its intent is reused to start the service by hand.
        SharedPreUtil.putValue("showLoc", "show", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = main();
        Intent start = shadowOf(app).getNextStartedService();
        // no fix yet: nothing is saved
        Robolectric.buildService(LocactionService.class, start).create().startCommand(0, 1);
        idle();
        // With no last known location the service saves nothing.
        assertNull(LocationUtil.getLastLoc());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.91);
        fix.setLongitude(116.46);
        fix.setTime(System.currentTimeMillis());
        // The GPS fix is placed as the last known location; the class-level geocoder shadow
        // resolves it to Beijing, giving 北京市 along with the backend's weather.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Robolectric.buildService(LocactionService.class, start).create().startCommand(0, 2);
        View home = shown(main).getView();
        waitFor("weather", () -> text(home, R.id.tv_info).equals("晴"));
        assertEquals("北京市", text(home, R.id.tv_city));
        assertEquals("26\u2103", text(home, R.id.tv_tem));
        assertEquals(39.91, LocationUtil.getLastLoc().getLat(), 1e-9);
        // 附近 orders by the distance from the fix
        home.findViewById(R.id.ll_type3).performClick();
        expect(home.findViewById(R.id.rv_list), "后周店超");
        assertEquals(116.46, LocationUtil.getLastLoc().getLon(), 1e-9);
    }

    @Test
    public void homeListRefreshesFiltersAndPages() throws Exception {
        View home = shown(main()).getView();
        RecyclerView rv = home.findViewById(R.id.rv_list);
        SmartRefreshLayout refresh = home.findViewById(R.id.sr_layout);
        expect(rv, "店超后周");
        // Job 5 passes review only now, so it shows only after a refresh, at the head of the list.
        backend.audit(5);
        refresh.autoRefresh();
        expect(rv, "夜店超后周");
        home.findViewById(R.id.ll_type1).performClick();
        expect(rv, "店周夜超后");
        // industry cell 餐饮, then pay period 日结
        RecyclerView cells = home.findViewById(R.id.rv_tab);
        assertEquals("餐饮", text(row(cells, 0), R.id.tv_name));
        cells.getChildAt(0).performClick();
        // The first industry cell, 餐饮, keeps two jobs; each pay-period pick then replaces the
        // previous one: option 0 leaves "周", option 1 leaves "后".
        expect(rv, "周后");
        home.findViewById(R.id.ll_worktype).performClick();
        pick(0);
        expect(rv, "周");
        home.findViewById(R.id.ll_worktype).performClick();
        pick(1);
        expect(rv, "后");
        // a second page adds nothing here and keeps the first
        refresh.autoLoadMore();
        idle();
        // The sleep gives the page request time to answer before the unchanged list is asserted.
        Thread.sleep(300);
        expect(rv, "后");
    }

    @Test
    public void homeListLoadsAFailedPageAgain() throws Exception {
        moreJobs(this);
        View home = shown(main()).getView();
        // "home" names the list endpoint whose page request is made to fail.
        failedPageLoadsAgain(home.findViewById(R.id.sr_layout), home.findViewById(R.id.rv_list), "home");
    }

    @Test
    public void homeOpensBannerRowAndSearch() throws Exception {
        View home = shown(main()).getView();
        RecyclerView rv = home.findViewById(R.id.rv_list);
        expect(rv, "店超后周");
        // The banner's first child is the pager, and its first page opens the web screen with the
        // banner's title.
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.v_banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        assertEquals("暑期兼职专场", text(follow(WebActivity.class).getWindow().getDecorView(), R.id.tv_title_bar_title));
        // Row 1 in the default order is job 3.
        row(rv, 1).findViewById(R.id.ll_item).performClick();
        assertEquals(3, follow(PositionDetailActivity.class).getIntent().getIntExtra("id", 0));
        home.findViewById(R.id.ll_search).performClick();
        follow(SearchActivity.class);
    }

    @Test
    public void searchByKeywordTabsAndPayPeriod() throws Exception {
        loginAs("13800000001", false);
        SearchActivity search = launch(SearchActivity.class);
        RecyclerView rv = search.findViewById(R.id.rv_search);
        EditText word = search.findViewById(R.id.et_search);
        // an empty keyword finds every job, 推荐 first
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect(rv, "店周超后");
        // "夜班" finds nothing here because job 5 has not passed review.
        word.setText("夜班");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect(rv, "");
        word.setText("超市");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect(rv, "超");
        // The keyword is cleared before ordering, so the tab applies to every job; pay-period
        // option 0 then keeps "超周".
        word.setText("");
        click(search, R.id.ll_type4);
        expect(rv, "超后周店");
        click(search, R.id.ll_worktype);
        pick(0);
        expect(rv, "超周");
        search.<SmartRefreshLayout>findViewById(R.id.sr_layout).autoLoadMore();
        Thread.sleep(300);
        expect(rv, "超周");
        // Row 1, "周", is job 1.
        row(rv, 1).findViewById(R.id.ll_item).performClick();
        assertEquals(1, follow(PositionDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void searchLoadsAFailedPageAgain() throws Exception {
        moreJobs(this);
        loginAs("13800000001", false);
        SearchActivity search = launch(SearchActivity.class);
        // An empty search loads the list first; "workindex" names its endpoint.
        search.<EditText>findViewById(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        failedPageLoadsAgain(search.findViewById(R.id.sr_layout), search.findViewById(R.id.rv_search), "workindex");
    }
}
