package com.dream.zhiliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dream.zhiliao.entity.User;
import com.dream.zhiliao.utils.MD5Util;
import com.dream.zhiliao.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.TestBackend;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Each test gets a fresh backend replacement on a loopback port, with the app's API base pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected TestBackend backend;

    @Before
    public void startBackend() {
        backend = new TestBackend();
        System.setProperty("zhiliao.api", backend.base());
    }

    @After
    public void stopBackend() throws Exception {
        backend.server.stop();
        JMessageClient.logout();
        // the chat stand-in's store is static too: the next test starts with no conversations
        java.lang.reflect.Field chats = JMessageClient.class.getDeclaredField("CONVERSATIONS");
        chats.setAccessible(true);
        ((java.util.Map<?, ?>) chats.get(null)).clear();
        JMessageClient.unRegisterEventReceiver(RuntimeEnvironment.getApplication());
        com.bumptech.glide.Glide.tearDown();  // its caches would answer the next test's image loads
        // EventBus is a process-wide singleton: drop the subscribers of this test's activities
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: answers from the backend arrive on other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until every request the app has made has been answered and its answer handled, so no older answer lands later. */
    protected static void settle() throws Exception {
        java.lang.reflect.Field f = com.yanzhenjie.kalle.KalleConfig.class.getDeclaredField("client");
        f.setAccessible(true);
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) f.get(com.yanzhenjie.kalle.Kalle.getConfig());
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) client.dispatcher().executorService();
        waitFor("requests", () -> pool.getActiveCount() == 0);
        idle();
    }

    /** Calls the backend with GET, as the app would, and gives the answer's body. */
    protected String api(String path) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(backend.base() + path).build()).execute()) {
            return r.body().string();
        }
    }

    /** Page 1 shows 10 rows; a second page that fails to load comes with the next load-more. */
    protected void failedPageLoadsAgain(com.scwang.smartrefresh.layout.SmartRefreshLayout layout, androidx.recyclerview.widget.RecyclerView rv, String route) {
        waitFor("page 1", () -> rv.getAdapter().getItemCount() == 10);
        backend.failNext(route);
        layout.autoLoadMore();
        waitFor("failure", () -> "服务器错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        layout.autoLoadMore();
        waitFor("page 2", () -> rv.getAdapter().getItemCount() == 11);
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen the app started last, which must be of the given type, brought up as the system would. */
    protected static <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    /** Answers the app's CommDialog: checks its question (when given), then taps 确定 or 取消. */
    protected static void confirm(androidx.fragment.app.FragmentActivity activity, String tip, boolean ok) {
        idle();
        android.app.Dialog dialog = ((com.dream.zhiliao.ui.dialog.CommDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("CommDialog")).getDialog();
        if (tip != null) assertEquals(tip, ((android.widget.TextView) dialog.findViewById(R.id.tv_tip)).getText().toString());
        dialog.findViewById(ok ? R.id.tv_confirm : R.id.tv_cancel).performClick();
        idle();
    }

    /** Logs in through the backend's own SMS-code flow and stores the user as LoginPresenter does, then chat as JiGuangUtil does. */
    protected User loginAs(String phone, boolean shop) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String base = backend.base();
        http.newCall(new Request.Builder().url(base + "sms?phone=" + phone + "&scene=3").build()).execute().close();
        String code = backend.smsCode(phone);
        Request login = shop
                ? new Request.Builder().url(base + "shoplogin").post(new FormBody.Builder().add("phone", phone).add("code", code).build()).build()
                : new Request.Builder().url(base + "login?phone=" + phone + "&code=" + code).build();
        String body = http.newCall(login).execute().body().string();
        User user = new Gson().fromJson(new Gson().fromJson(body, JsonObject.class).get("data"), User.class);
        user.setType(shop ? 1 : 0);
        user.setPhone(phone);
        UserUtils.saveUser(user);
        JMessageClient.login(phone, MD5Util.md5(phone), new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
            }
        });
        idle();
        return user;
    }
}
