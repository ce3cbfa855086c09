/*
 * Drives the login flow on Robolectric activities against the test backend. start() opens the
 * welcome screen from the launcher intent and advances the main looper until its timer finishes
 * it. logIn() fills in the phone, requests a code, reads that code back with backend.smsCode and
 * submits it. Tests then check the saved user type, the chat client's user name and which activity
 * starts next. The token tests compare the active token before and after backend.expireTokens, and
 * the last test stops the backend's server to get the network error text.
 */
package com.dream.zhiliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.zhiliao.cache.SystemCache;
import com.dream.zhiliao.entity.User;
import com.dream.zhiliao.ui.activity.login.LoginActivity;
import com.dream.zhiliao.ui.activity.main.MainActivity;
import com.dream.zhiliao.ui.activity.set.SetActivity;
import com.dream.zhiliao.ui.activity.shopmain.ShopMainActivity;
import com.dream.zhiliao.ui.activity.welcome.WelcomeActivity;
import com.dream.zhiliao.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.jpush.im.android.api.JMessageClient;

/** Logging in (user, shop), starting again while logged in, an expired token and an unreachable server. */
public class LoginTest extends AppTest {

    /**
     * Sets the text straight on the EditText with that id; a view of another type fails with
     * ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private void waitToast(String text) {
        // Only the latest toast is compared, so a matching toast that another toast has since
        // replaced does not end the wait.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A start after the agreement was accepted: the welcome screen from the launcher, until its timer leaves it. */
    private static WelcomeActivity start() {
        SystemCache.setLaunched();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        WelcomeActivity welcome = launch(WelcomeActivity.class, launch);
        waitFor("welcome timer", () -> {
            // Each check advances the main looper's clock by one second, so the welcome screen's
            // delayed work runs without real waiting; the returned activity is already finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return welcome.isFinishing();
        });
        return welcome;
    }

    /** Gets a code on the login screen and logs in with it. */
    private void logIn(LoginActivity login, String phone, boolean shop) {
        // Selecting the shop side is what makes the saved user's type 1 in shopReachesShopMain;
        // without it the login is as a seeker, type 0.
        if (shop) click(login, R.id.ll_shop);
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_code);
        // The code button turning disabled marks the request as accepted, and only then can
        // backend.smsCode return a code for the phone.
        waitFor("code sent", () -> !login.findViewById(R.id.tv_code).isEnabled());
        type(login, R.id.et_code, backend.smsCode(phone));
        click(login, R.id.tv_login);
        // A successful login finishes the login screen; callers then follow the activity it
        // started.
        waitFor("login", login::isFinishing);
    }

    /** An installed app has a signing certificate; MainActivity logs its SHA-1. */

    @Test
    public void newUserGetsCodeAndReachesMain() {
        start();
        // The login goes through the code flow rather than loginAs, and the chat client's user
        // name must equal the phone number afterwards.
        logIn(follow(LoginActivity.class), "13800009999", false);
        assertEquals(0, UserUtils.getUser().getType());
        assertEquals("13800009999", JMessageClient.getMyInfo().getUserName());
        follow(MainActivity.class);
        // a new user has no name yet: the app asks for it
        waitFor("name screen", () -> {
            // nextStarted may give null while nothing new has been started, hence the null check
            // before the class names are compared.
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().equals(SetActivity.class.getName());
        });
    }

    @Test
    public void shopReachesShopMain() {
        // Launched directly, without the welcome screen; the shop toggle routes this login to
        // ShopMainActivity.
        logIn(launch(LoginActivity.class), "13900000001", true);
        assertEquals(1, UserUtils.getUser().getType());
        follow(ShopMainActivity.class);
    }

    @Test
    public void loginScreenChecksPhoneAndCode() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_code);
        // With an empty phone field the code request is refused locally, so the toast can be
        // asserted without waiting.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A ten-digit number is refused the same way; only the eleven-digit number below gets a
        // code sent.
        type(login, R.id.et_phone, "1380000999");
        click(login, R.id.tv_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tv_code);
        TextView tvCode = login.findViewById(R.id.tv_code);
        waitFor("code sent", () -> !tvCode.isEnabled());
        // A three-digit code fails the local check before any request, so this toast is also shown
        // synchronously.
        type(login, R.id.et_code, "123");
        click(login, R.id.tv_login);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // Picks whichever of 1111 and 2222 differs from the real code, so the server rejects it: a
        // real code of 1111 gives 2222, any other code gives 1111.
        type(login, R.id.et_code, backend.smsCode("13800000001").equals("1111") ? "2222" : "1111");
        click(login, R.id.tv_login);
        waitToast("验证码错误");
        // After a wrong code nothing is saved and the screen stays open for another try.
        assertFalse(UserUtils.isLogin());
        assertFalse(login.isFinishing());
        // Advancing the clock by 60 seconds re-enables the code button, so the resend countdown
        // ends within a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(tvCode.isEnabled());
    }

    @Test
    public void restartGoesFromWelcomeToMain() throws Exception {
        // The token from loginAs is kept so the wait below can tell when the welcome screen has
        // replaced it.
        String token = loginAs("13800000001", false).getActive_token();
        WelcomeActivity welcome = start();
        ImageView picture = welcome.findViewById(R.id.iv_welcome);
        // A start while already logged in loads the welcome picture and renews the active token
        // before MainActivity follows.
        waitFor("picture and new token", () -> picture.getDrawable() != null
                && !token.equals(UserUtils.getUser().getActive_token()));
        follow(MainActivity.class);
    }

    @Test
    public void expiredTokenIsRenewedOrLogsOut() throws Exception {
        String token = loginAs("13900000001", true).getActive_token();
        ShopMainActivity main = launch(ShopMainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_list);
        // Two jobs in the list mean the first load finished with the original token before it is
        // expired.
        waitFor("jobs", () -> list.getAdapter().getItemCount() == 2);
        // After expireTokens the next request is answered as expired: the app shows the expiry
        // toast, stores a new active token and keeps the screen open.
        backend.expireTokens();
        click(main, R.id.ll_type1);
        waitToast("登录已过期");
        waitFor("new token", () -> !token.equals(UserUtils.getUser().getActive_token()));
        assertFalse(main.isFinishing());

        // the server no longer knows the login token: refreshing fails, so the app logs out
        JsonObject user = new Gson().toJsonTree(UserUtils.getUser()).getAsJsonObject();
        // Editing the saved user through its JSON tree changes login_token without a setter on
        // User, and the other fields stay as they were.
        user.addProperty("login_token", "ended");
        UserUtils.saveUser(new Gson().fromJson(user, User.class));
        backend.expireTokens();
        click(main, R.id.ll_type2);
        waitFor("logout", main::isFinishing);
        assertFalse(UserUtils.isLogin());
        // After logout no user is stored and the login screen is the next activity started.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unreachableServerShowsNetworkText() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // The server is stopped after the screen is launched, so only the code request meets an
        // unreachable server.
        backend.server.stop();
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tv_code);
        waitToast(login.getString(R.string.http_exception_network));
    }
}
