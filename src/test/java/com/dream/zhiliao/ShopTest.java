/*
 * Drives the shop side through the real login screen: shopMain() logs a shop in by phone and code
 * and follows it to ShopMainActivity. rows() reads a list's laid-out rows by title or name so
 * waitRows() can compare a whole list as one string, and page() finds an applicants page by its
 * fragment's TYPE argument. The call() helpers append a token to backend requests, by default the
 * saved user's. Tests cover the posted jobs by audit tab with paging, reviewing applicants with
 * their chat messages, and the shop profile with logout.
 */
package com.dream.zhiliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.activity.about.AboutActivity;
import com.dream.zhiliao.ui.activity.addwork.AddworkActivity;
import com.dream.zhiliao.ui.activity.check.CheckActivity;
import com.dream.zhiliao.ui.activity.login.LoginActivity;
import com.dream.zhiliao.ui.activity.shopmain.ShopMainActivity;
import com.dream.zhiliao.ui.activity.web.WebActivity;
import com.dream.zhiliao.ui.fragment.check.CheckFragment;
import com.dream.zhiliao.utils.UserUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.im.android.api.JMessageClient;

/** The shop side from the login screen: posted jobs, reviewing applicants, the shop profile. */
public class ShopTest extends AppTest {

    /** Logs a shop in on the login screen and follows it to the shop's main screen. */
    static ShopMainActivity shopMain(AppTest t, String phone) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login, R.id.tv_code);
        // The code is read only once the backend has one for this phone; the shop toggle is
        // clicked after the code is entered and before login.
        waitFor("sms code", () -> t.backend.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(t.backend.smsCode(phone));
        click(login, R.id.ll_shop);
        click(login, R.id.tv_login);
        waitFor("login", login::isFinishing);
        return follow(ShopMainActivity.class);
    }

    /** The rows' titles (or names), each followed by ';'. */
    static String rows(View parent) {
        RecyclerView rv = parent.findViewById(R.id.rv_list);
        StringBuilder s = new StringBuilder();
        // Only children currently laid out are read, so rows scrolled out of view are missing from
        // the string.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            View text = row.findViewById(R.id.tv_title);
            // Job rows have tv_title and applicant rows tv_name; a row with neither throws
            // NullPointerException.
            s.append(((TextView) (text != null ? text : row.findViewById(R.id.tv_name))).getText()).append(';');
        }
        return s.toString();
    }

    static void waitRows(View parent, String rows) {
        // An empty expected string waits for a list with no laid-out rows.
        waitFor("rows " + rows, () -> rows.equals(rows(parent)));
    }

    /** The applicants page of the given tab. */
    private static View page(FragmentActivity a, int type) {
        // Pages are matched by TYPE, not by position: in reviewApplicants 0 is pending and 1
        // accepted.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof CheckFragment && f.getArguments().getInt("TYPE") == type) return f.getView();
        throw new AssertionError("no page " + type);
    }

    /** Calls the backend with a token. */
    String call(String path, String token) throws Exception {
        return api(path + "&token=" + token);
    }

    /** Calls the backend as the logged-in user. */
    String call(String path) throws Exception {
        // Reads the token of the user saved at the time of the call.
        return call(path, UserUtils.getUser().getActive_token());
    }

    @Test
    public void postedJobsByAuditTab() throws Exception {
        ShopMainActivity main = shopMain(this, "13900000002");
        View home = main.findViewById(R.id.sr_layout);
        // This shop's default tab lists two jobs, and ll_type1 switches to a tab with one.
        waitRows(home, "店庆活动布置(月结);超市促销员;");
        ViewPager banner = (ViewPager) ((XBanner) main.findViewById(R.id.v_banner)).getChildAt(0);
        waitFor("banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        click(main, R.id.ll_type1);
        waitRows(home, "夜班理货员;");
        // Eight more jobs plus the three already shown make the eleven rows that the wait after
        // page 2 expects.
        for (int i = 0; i < 8; i++) call("publicwork?title_forshort=job" + i);
        click(main, R.id.ll_type3);
        RecyclerView rv = main.findViewById(R.id.rv_list);
        failedPageLoadsAgain((SmartRefreshLayout) home, rv, "worklist");
        waitFor("page 2 laid out", () -> rv.getChildCount() == 11);
        // Newest first: the posted jobs end with job0, followed by the three jobs from the earlier
        // tabs.
        assertTrue(rows(home).endsWith("job0;夜班理货员;店庆活动布置(月结);超市促销员;"));
        // Child 9 is job id 4; tapping the row opens CheckActivity with that id, and its edit
        // button passes the same WorkDetail.
        rv.getChildAt(9).performClick();
        Intent check = nextStarted();
        assertEquals(CheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(4, check.getIntExtra("id", 0));
        rv.getChildAt(9).findViewById(R.id.tv_edit).performClick();
        WorkDetail work = (WorkDetail) nextStarted().getSerializableExtra("work");
        assertEquals(4, work.getId());
        click(main, R.id.iv_add);
        Intent add = nextStarted();
        assertEquals(AddworkActivity.class.getName(), add.getComponent().getClassName());
        // A new job starts without a work extra, which is how adding differs from editing.
        assertNull(add.getSerializableExtra("work"));
    }

    @Test
    public void reviewApplicants() throws Exception {
        // Both seekers apply to job 3; the loop leaves the second seeker saved, whose token is
        // kept for withdrawing later.
        for (String seeker : new String[]{"13800000001", "13800000002"}) {
            loginAs(seeker, false);
            call("apply?work_id=3");
        }
        String wang = UserUtils.getUser().getActive_token();
        ShopMainActivity main = shopMain(this, "13900000002");
        waitRows(main.findViewById(R.id.sr_layout), "店庆活动布置(月结);超市促销员;");
        ((RecyclerView) main.findViewById(R.id.rv_list)).getChildAt(1).performClick();
        // Row 1 of the shop's list is job 3.
        CheckActivity check = follow(CheckActivity.class);
        assertEquals("超市促销员", ((TextView) check.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = check.findViewById(R.id.tab_team);
        assertEquals("已通过", tabs.getTabAt(1).getText().toString());
        View pending = page(check, 0), accepted = page(check, 1);
        waitRows(pending, "李四;王芳;");
        RecyclerView rv = pending.findViewById(R.id.rv_list);
        rv.getChildAt(0).findViewById(R.id.iv_ok).performClick();
        confirm(check, "确定同意此人？", true);
        waitRows(pending, "王芳;");
        waitRows(accepted, "李四;");
        // Accepting sends a chat message from the shop to the applicant.
        assertEquals("审核通过", JMessageClient.singleConversation("13800000001", "13900000002").getLatestText());
        // 王芳 withdraws while her row is shown: the refusal fails, the row and the chat stay as they were
        call("deapply?work_id=3", wang);
        // The count taken before the refusal shows that no message is sent when the server rejects
        // it.
        int sent = JMessageClient.singleConversation("13800000002", "13900000002").getAllMessage().size();
        rv.getChildAt(0).findViewById(R.id.iv_del).performClick();
        confirm(check, "确定拒绝此人？", true);
        waitFor("refusal", () -> "报名记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("王芳;", rows(pending));
        assertEquals(sent, JMessageClient.singleConversation("13800000002", "13900000002").getAllMessage().size());
        // After applying again the refusal succeeds, empties the pending page and messages the
        // applicant.
        call("apply?work_id=3", wang);
        rv.getChildAt(0).findViewById(R.id.iv_del).performClick();
        confirm(check, "确定拒绝此人？", true);
        waitRows(pending, "");
        assertEquals("审核拒绝", JMessageClient.singleConversation("13800000002", "13900000002").getLatestText());
        View row = ((RecyclerView) accepted.findViewById(R.id.rv_list)).getChildAt(0);
        // Accepted rows hide the accept button, and the phone button opens the dialer with the
        // applicant's number.
        assertEquals(View.GONE, row.findViewById(R.id.iv_ok).getVisibility());
        row.findViewById(R.id.tv_line).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void shopProfileAndLogout() throws Exception {
        ShopMainActivity main = shopMain(this, "13900000002");
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        idle();
        TextView name = main.findViewById(R.id.tv_name);
        waitFor("shop info", () -> "悦客超市".equals(name.getText().toString()));
        assertEquals("TEL：13900000002", ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("ADD：北京市海淀区中关村大街1号", ((TextView) main.findViewById(R.id.tv_address)).getText().toString());
        ImageView avatar = main.findViewById(R.id.iv_header);
        // The placeholder drawable is captured first so the wait can tell the loaded avatar from
        // it.
        Drawable placeholder = avatar.getDrawable();
        waitFor("avatar", () -> avatar.getDrawable() != null && avatar.getDrawable() != placeholder);
        click(main, R.id.tv_cz);
        assertEquals("暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());
        click(main, R.id.ll_about);
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main, R.id.ll_agreement);
        WebActivity web = follow(WebActivity.class);
        // The agreement link on the shop side opens the disclaimer page.
        assertEquals("免责声明", ((TextView) web.findViewById(R.id.tv_title_bar_title)).getText().toString());
        String token = UserUtils.getUser().getActive_token();
        click(main, R.id.tv_quit);
        confirm(main, "确定退出登录?", true);
        waitFor("logout", main::isFinishing);
        // Logout clears the saved user entirely, and the server then rejects the old token with
        // 401; the x= parameter lets call() append "&token=" to a query.
        assertNull(UserUtils.getUser());
        follow(LoginActivity.class);
        assertTrue(call("getshopinfo?x=", token).contains("\"code\":401"));
    }
}
