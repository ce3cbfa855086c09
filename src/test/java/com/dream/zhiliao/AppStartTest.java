/*
 * Starts WelcomeActivity with the launcher intent and follows the screens it starts. On first
 * launch it shows AgreementActivity. Its links open WebActivity, its OK lets the welcome screen go
 * on to login, and its cancel closes the welcome screen. The screen names are printed to standard
 * output.
 */
package com.dream.zhiliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.zhiliao.ui.activity.agreement.AgreementActivity;
import com.dream.zhiliao.ui.activity.login.LoginActivity;
import com.dream.zhiliao.ui.activity.web.WebActivity;
import com.dream.zhiliao.ui.activity.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: welcome, the agreement on first launch, then login. Also the README's start command. */
public class AppStartTest extends AppTest {

    private WelcomeActivity launchFromLauncher() {
        // Uses the launch intent the package manager gives for the app, the same one the home
        // screen would send.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return launch(WelcomeActivity.class, launch);
    }

    @Test
    public void firstLaunchShowsAgreementThenLogin() {
        WelcomeActivity welcome = launchFromLauncher();
        AgreementActivity agreement = follow(AgreementActivity.class);
        System.out.println("screen: " + agreement.getClass().getSimpleName());

        click(agreement, R.id.tv_agreement1);
        WebActivity web = follow(WebActivity.class);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title_bar_title)).getText().toString());
        LinearLayout parent = web.findViewById(R.id.fl_web_parent);
        // The first agreement link loads its page in a WebView that WebActivity adds to
        // fl_web_parent. That WebView refuses mixed content.
        assertEquals("http://admin.company.example/fuWu.html", shadowOf((WebView) parent.getChildAt(0)).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) parent.getChildAt(0)).getSettings().getMixedContentMode());

        click(agreement, R.id.btn_ok);
        // OK only closes the agreement. The welcome screen stays and goes on by itself.
        assertTrue(agreement.isFinishing());
        // the welcome picture comes from getads, then a 3 s timer leads to login
        waitFor("login screen", () -> {
            // Simulated time moves one second per pass, so the 3 s timer fires, while the sleep
            // inside waitFor lets the backend's answer arrive in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return welcome.isFinishing();
        });
        LoginActivity login = follow(LoginActivity.class);
        System.out.println("screen: " + login.getClass().getSimpleName());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        WelcomeActivity welcome = launchFromLauncher();
        AgreementActivity agreement = follow(AgreementActivity.class);
        click(agreement, R.id.btn_cancel);
        // Cancelling the agreement finishes the welcome screen under it as well.
        assertTrue(welcome.isFinishing());
    }
}
