/*
 * Covers the seeker's profile tab and the screens it opens, with data prepared through api() and
 * backend calls before MainActivity is launched. The static helpers main(), tab(), tap(), text()
 * and title() can be called from other tests; tab() taps a bottom-bar child and returns the view
 * of the fragment found by tag. my() waits until the user info has filled in the name. Tests check
 * the money figures and member badge, the avatar upload, the shortcut intents, sharing with and
 * without membership, completing a new profile, logout ending the token, and the about and service
 * screens.
 */
package com.dream.zhiliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.zhiliao.ui.activity.about.AboutActivity;
import com.dream.zhiliao.ui.activity.login.LoginActivity;
import com.dream.zhiliao.ui.activity.main.MainActivity;
import com.dream.zhiliao.ui.activity.orderlist.OrderListActivity;
import com.dream.zhiliao.ui.activity.save.SaveActivity;
import com.dream.zhiliao.ui.activity.service.ServiceActivity;
import com.dream.zhiliao.ui.activity.set.SetActivity;
import com.dream.zhiliao.ui.activity.share.ShareActivity;
import com.dream.zhiliao.ui.activity.web.WebActivity;
import com.dream.zhiliao.ui.dialog.CommDialog;
import com.dream.zhiliao.utils.UserUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;


/** The 我的 tab and the screens it opens: settings, share, about and service. */
public class ProfileTest extends AppTest {

    /** The home shell after login; a device always has the app's signing certificate, which MainActivity logs. */
    static MainActivity main() {
        return launch(MainActivity.class);
    }

    /** Taps a bottom tab (2 会员, 3 我的) and returns its fragment's view. */
    static View tab(MainActivity main, int index) {
        tap(((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(index));
        // Any index other than 2 is looked up as tag_my, so only 2 and 3 give a meaningful view.
        return main.getSupportFragmentManager().findFragmentByTag(index == 2 ? "tag_vip" : "tag_my").getView();
    }

    /** Clicks and lets the click debouncer re-arm. */
    static void tap(View v) {
        v.performClick();
        idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String title(Activity screen) {
        // Title bars are found inside the activity's content view by tv_title_bar_title.
        return text(screen.findViewById(android.R.id.content), R.id.tv_title_bar_title);
    }

    /** The tab 我的 once userinfo has filled in the name. */
    private View my(MainActivity main, String name) {
        View my = tab(main, 3);
        // The tab view exists before userinfo answers; waiting for the name makes later reads see
        // loaded data.
        waitFor("profile", () -> text(my, R.id.tv_name).equals(name));
        return my;
    }

    private <T extends Activity> T open(View v, Class<T> type) {
        tap(v);
        return follow(type);
    }

    @Test
    public void profileShowsUserInfoAndUploadsAPickedAvatar() throws Exception {
        // one finished job (150, a day's pay) for the money figures
        String shop = loginAs("13900000001", true).getActive_token();
        String token = loginAs("13800000001", false).getActive_token();
        api("apply?work_id=1&token=" + token);
        api("workuserverify?work_id=1&user_id=1&type=1&token=" + shop);
        // The regex keeps the first "id" number in the ongoing list, the order's id, which done
        // then finishes.
        api("done?job_id=" + api("myorder?type=1&token=" + token).replaceAll("(?s).*?\"id\":(\\d+).*", "$1") + "&token=" + token);
        // Member level 3 makes the member badge visible, as asserted below.
        backend.setMember("13800000001", 3);
        MainActivity main = main();
        View my = my(main, "李四");
        // Both the balance and the total show the one finished job's 150.
        assertEquals("150", text(my, R.id.tv_money));
        assertEquals("150", text(my, R.id.tv_total));
        assertEquals(View.VISIBLE, my.findViewById(R.id.iv_vip).getVisibility());

        tap(my.findViewById(R.id.iv_header));
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(main.getCacheDir(), "me.png");
        // The bytes are the PNG signature's first four; only the uploaded path is checked
        // afterwards.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor("avatar", () -> {
            try {
                return api("userinfo?token=" + token).contains("/files/u");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        loginAs("13800000001", false);
        View my = my(main(), "李四");
        int[] orders = {R.id.iv_order_ing, R.id.iv_order_over, R.id.iv_order_wait};
        for (int i = 0; i < 3; i++) {
            tap(my.findViewById(orders[i]));
            Intent list = nextStarted();
            assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
            // The three shortcuts pass types 2, 3 and 4, the order list's ongoing, finished and
            // to-rate pages.
            assertEquals(i + 2, list.getIntExtra("type", 0));
        }
        open(my.findViewById(R.id.ll_save), SaveActivity.class);
        open(my.findViewById(R.id.iv_set), SetActivity.class);
        assertEquals("用户协议", title(open(my.findViewById(R.id.tv_zc), WebActivity.class)));
        assertEquals("隐私协议", title(open(my.findViewById(R.id.tv_private), WebActivity.class)));
    }

    @Test
    public void memberRecommendsWithTheInvitationQr() throws Exception {
        loginAs("13800000001", false);
        // Level 2 also counts as a member for sharing, so the share screen opens and loads the QR.
        backend.setMember("13800000001", 2);
        ShareActivity share = open(my(main(), "李四").findViewById(R.id.iv_share), ShareActivity.class);
        ImageView qr = share.findViewById(R.id.iv_qr);
        waitFor("QR", () -> qr.getDrawable() != null);
        click(share, R.id.tv_share);
        // Without WeChat installed, sharing stops at this toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nonMemberGetsTheMessageAndShareNeedsWeChat() throws Exception {
        loginAs("13800000002", false);
        View my = my(main(), "王芳");  // her user info has no level type
        assertEquals(View.GONE, my.findViewById(R.id.iv_vip).getVisibility());
        tap(my.findViewById(R.id.iv_share));
        assertEquals("成为会员可以推荐赚现金", ShadowToast.getTextOfLatestToast());
        // A non-member's tap on the share icon only shows a toast and starts no activity.
        assertNull(nextStarted());
        tap(my.findViewById(R.id.ll_share));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newUserIsSentToCompleteTheProfile() throws Exception {
        loginAs("13800000009", false);
        // getUser() false marks a profile without a name; opening the profile tab then starts
        // SetActivity.
        assertFalse(UserUtils.getUser().getUser());
        MainActivity main = main();
        View my = tab(main, 3);
        SetActivity set = follow(SetActivity.class);
        // Saving with an empty name is refused locally.
        click(set, R.id.tv_save);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.et_name)).setText("赵六");
        click(set, R.id.tv_save);
        waitFor("saved", set::isFinishing);
        assertTrue(UserUtils.getUser().getUser());
        // The profile tab reloads after saving and shows the new name.
        waitFor("reloaded", () -> text(my, R.id.tv_name).equals("赵六"));
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        String token = loginAs("13800000001", false).getActive_token();
        SetActivity set = open(my(main(), "李四").findViewById(R.id.iv_set), SetActivity.class);
        click(set, R.id.tv_logout);
        // The logout confirmation is a CommDialog fragment; confirming it finishes the settings
        // screen and opens login.
        CommDialog dialog = (CommDialog) set.getSupportFragmentManager().findFragmentByTag("CommDialog");
        tap(dialog.getView().findViewById(R.id.tv_confirm));
        waitFor("logged out", set::isFinishing);
        assertFalse(UserUtils.isLogin());
        follow(LoginActivity.class);
        // The old token now gets code 401 from the server, so logout also reached the backend.
        assertTrue(api("userinfo?token=" + token).contains("\"code\":401"));
    }

    @Test
    public void aboutShowsVersionRatingMessageAndAgreement() throws Exception {
        loginAs("13800000001", false);
        AboutActivity about = open(my(main(), "李四").findViewById(R.id.ll_kf), AboutActivity.class);
        assertEquals("version 1.0", text(about.findViewById(android.R.id.content), R.id.tv_version));
        // With checkActivities on, starting an activity no app can handle throws, so the rating
        // link falls back to this toast; it is switched off again before the agreement opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(about, R.id.rl_comment);
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        click(about, R.id.rl_agreement);
        assertEquals("平台协议", title(follow(WebActivity.class)));
    }

    @Test
    public void serviceShowsTheQrFromAbout() throws Exception {
        loginAs("13800000001", false);
        AboutActivity about = open(my(main(), "李四").findViewById(R.id.ll_kf), AboutActivity.class);
        click(about, R.id.rl_service);
        ImageView qr = follow(ServiceActivity.class).findViewById(R.id.iv_qr);
        waitFor("QR", () -> qr.getDrawable() != null);
    }
}
