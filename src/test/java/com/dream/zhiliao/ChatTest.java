/*
 * Tests chat through JMessageClient, whose conversations say fills directly as if written on
 * another device, and the app screens that show them. These are the 消息 tab of MainActivity,
 * TalkActivity with its report dialog, the shop's applicant review, which sends its decisions over
 * chat, and the push broadcast that opens a job. Row helpers lay lists out on a 1080×1920 area
 * first, because RecyclerView creates row views only once laid out. Each test logs in with loginAs
 * before opening screens. The tab and the chat show the logged-in user's conversations.
 */
package com.dream.zhiliao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.zhiliao.ui.activity.bigimg.BigImgActivity;
import com.dream.zhiliao.ui.activity.check.CheckActivity;
import com.dream.zhiliao.ui.activity.main.MainActivity;
import com.dream.zhiliao.ui.activity.msg.MsgActivity;
import com.dream.zhiliao.ui.activity.positiondetail.PositionDetailActivity;
import com.dream.zhiliao.ui.activity.talk.TalkActivity;
import com.dream.zhiliao.ui.dialog.CommDialog;
import com.dream.zhiliao.ui.fragment.check.CheckFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

/** The 消息 tab, one-to-one chat, applicants hearing back over chat, and push notifications. */
public class ChatTest extends AppTest {
    /**
     * The phones are used both to log in and as chat user names, which is why rows show a phone as
     * the name.
     */
    static final String LI = "13800000001", WANG = "13800000002", SHOP1 = "13900000001", SHOP2 = "13900000002";

    /** A message written on another device: filed for both and, if to is logged in here, delivered. */
    static void say(String from, String to, MessageContent content) {
        // Text content is filed as a text message, and any other content as an image.
        JMessageClient.sendMessage(new Message(new UserInfo(from), new UserInfo(to),
                content instanceof TextContent ? ContentType.text : ContentType.image, content));
        // The idle lets a delivery event reach the screens of the logged-in user.
        idle();
    }

    /** The user's main screen. */
    static ActivityController<MainActivity> main() {
        // Returns the controller rather than the activity, so msgTabSurvivesRecreation can
        // recreate it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main;
    }

    /** The list of the 消息 tab, opened from the bottom bar. */
    static RecyclerView msgTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        idle();
        // The tab's fragment is found by the tag tag_msg, and its list by rv_list.
        return main.getSupportFragmentManager().findFragmentByTag("tag_msg").getView().findViewById(R.id.rv_list);
    }

    /** Lays the list out on a phone-sized screen, so its rows are views. */
    static RecyclerView layout(RecyclerView list) {
        // The measure specs of 0 are UNSPECIFIED. The fixed layout bounds then decide how many
        // rows get views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The row of the list whose view id has the text. */
    static View row(RecyclerView list, int id, String text) {
        // Searches only rows that fit the laid-out height. It returns null when none match, which
        // the tests use to check that a row is gone.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(id)).getText().toString())) return row;
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void conversationListShowsEachChatAndFollowsNewMessages() throws Exception {
        // The list test needs no file contents, so an empty temp file is enough.
        File pic = File.createTempFile("pic", ".png");
        say(SHOP1, LI, new TextContent("明天来面试"));
        // Both messages are filed before login, so the tab shows them as history. The incoming one
        // has the unread dot and the own picture does not.
        say(LI, SHOP2, new ImageContent(pic));
        loginAs(LI, false);
        MainActivity main = main().get();
        RecyclerView list = msgTab(main);
        // 未读 has no page of its own: the one-page pager stays on 全部
        click(main, R.id.tv_tab2);
        assertTrue(list.isShown());
        assertEquals(2, list.getAdapter().getItemCount());
        View shop1 = row(list, R.id.tv_name, SHOP1);
        assertEquals("明天来面试", text(shop1, R.id.tv_last));
        assertEquals(View.VISIBLE, shop1.findViewById(R.id.tv_point).getVisibility());
        assertTrue(text(shop1, R.id.tv_time).length() > 0);
        View shop2 = row(list, R.id.tv_name, SHOP2);
        assertEquals("[图片]", text(shop2, R.id.tv_last));
        assertEquals(View.GONE, shop2.findViewById(R.id.tv_point).getVisibility());

        say(WANG, LI, new TextContent("一起去吗"));
        // A message from a new peer adds a third row while the tab is on screen.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("一起去吗", text(row(list, R.id.tv_name, WANG), R.id.tv_last));

        row(list, R.id.tv_name, SHOP2).findViewById(R.id.rl_del).performClick();
        assertNull(row(list, R.id.tv_name, SHOP2));
        // Deleting the row also drops the conversation from JMessageClient, leaving two.
        assertEquals(2, JMessageClient.getConversationList().size());

        row(list, R.id.tv_name, SHOP1).findViewById(R.id.ll_bg).performClick();
        TalkActivity talk = follow(TalkActivity.class);
        assertEquals(SHOP1, ((TextView) talk.findViewById(R.id.tv_name)).getText().toString());

        // rl_msg on the main screen opens the separate 消息 screen.
        click(main, R.id.rl_msg);
        MsgActivity msg = follow(MsgActivity.class);
        assertEquals("消息", ((TextView) msg.findViewById(R.id.tv_title_bar_title)).getText().toString());
    }

    /** The chat with peer, opened from its row in the 消息 tab. */
    TalkActivity talk(String me, String peer) throws Exception {
        loginAs(me, false);
        // Opens a fresh main screen after login, so the tab loads the user's own conversations.
        row(msgTab(main().get()), R.id.tv_name, peer).findViewById(R.id.ll_bg).performClick();
        return follow(TalkActivity.class);
    }

    /** The chat's rows in order: "<" for the peer's bubble, ">" for one's own, then the text or [图片]. */
    static List<String> bubbles(TalkActivity talk) {
        RecyclerView list = layout(talk.findViewById(R.id.rv_list));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row holds both halves. A visible right half marks one's own message. A hidden
            // text view in that half means the message is a picture.
            boolean own = list.getChildAt(i).findViewById(R.id.v_right).getVisibility() == View.VISIBLE;
            View side = list.getChildAt(i).findViewById(own ? R.id.v_right : R.id.v_left);
            TextView txt = side.findViewById(R.id.tv_txt);
            out.add((own ? ">" : "<") + (txt.getVisibility() == View.VISIBLE ? txt.getText() : "[图片]"));
        }
        return out;
    }

    static void send(TalkActivity talk, String text) {
        EditText et = talk.findViewById(R.id.et_msg);
        et.setText(text);
        // Sending goes through the keyboard's send action, the same way a user would send.
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
    }

    @Test
    public void chatShowsHistorySendsTextAndTakesIncoming() throws Exception {
        say(SHOP1, LI, new TextContent("你好"));
        say(LI, SHOP1, new TextContent("在吗"));
        TalkActivity talk = talk(LI, SHOP1);
        assertEquals(Arrays.asList("<你好", ">在吗"), bubbles(talk));

        // Empty text adds no bubble.
        send(talk, "");
        send(talk, "收到");
        say(SHOP1, LI, new TextContent("好的"));
        // WANG's message belongs to another conversation and does not appear in this chat.
        say(WANG, LI, new TextContent("别的聊天"));
        assertEquals(Arrays.asList("<你好", ">在吗", ">收到", "<好的"), bubbles(talk));
        // The four messages are the two from history, the sent 收到 and the incoming 好的.
        assertEquals(4, JMessageClient.singleConversation(SHOP1, LI).getAllMessage().size());
    }

    @Test
    public void chatSendsAPictureThatOpensFullScreen() throws Exception {
        say(SHOP1, LI, new TextContent("发张照片"));
        TalkActivity talk = talk(LI, SHOP1);
        click(talk, R.id.tv_more);
        click(talk, R.id.ll_pic);
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // leaving the picker without a choice sends nothing
        shadowOf(talk).receiveResult(picker, Activity.RESULT_CANCELED, null);
        File pic = File.createTempFile("pic", ".png");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        shadowOf(talk).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        idle();
        assertEquals(Arrays.asList("<发张照片", ">[图片]"), bubbles(talk));
        assertEquals(ContentType.image, JMessageClient.singleConversation(SHOP1, LI).getLatestMessage().getContentType());

        RecyclerView list = talk.findViewById(R.id.rv_list);
        list.getChildAt(1).findViewById(R.id.v_right).findViewById(R.id.iv_pic).performClick();
        BigImgActivity big = follow(BigImgActivity.class);
        // The url extra still carries the extra URL-encoding ARouteConfig.getBigImg adds on top of
        // ARouter's own, so one decode gives the file path. Matching bytes show the picture kept
        // the picked file's contents.
        File shown = new File(URLDecoder.decode(big.getIntent().getStringExtra("url"), "UTF-8"));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(shown.toPath()));
    }

    @Test
    public void reportNeedsAText() throws Exception {
        say(SHOP1, LI, new TextContent("你好"));
        TalkActivity talk = talk(LI, SHOP1);
        click(talk, R.id.report);
        // The report dialog's view is the EditText itself. OK with it empty gives the 未填写 toast
        // and nothing more.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("您未填写举报内容", ShadowToast.getTextOfLatestToast());
        click(talk, R.id.report);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("发广告");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("您的举报已受理", ShadowToast.getTextOfLatestToast());
    }

    /** Applies for the job as the seeker, through the backend as the job screen does. */
    void apply(String phone, int job) throws Exception {
        // The login's active token is sent with the apply request, as the job screen's call would
        // send it.
        String token = loginAs(phone, false).getActive_token();
        api("apply?work_id=" + job + "&token=" + token);
    }

    @Test
    public void applicantsHearBackOverChat() throws Exception {
        apply(LI, 1);
        apply(WANG, 1);
        // the shop opens the job's applicants (a job row of the shop's home leads here)
        loginAs(SHOP1, true);
        Application app = RuntimeEnvironment.getApplication();
        CheckActivity check = launch(CheckActivity.class,
                new Intent(app, CheckActivity.class).putExtra("id", 1).putExtra("title", "周末餐厅服务员"));
        // The first fragment of CheckActivity is the list of pending applicants.
        CheckFragment pending = (CheckFragment) check.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = pending.getView().findViewById(R.id.rv_list);
        waitFor("applicants", () -> list.getAdapter().getItemCount() == 2);
        decide(check, row(list, R.id.tv_name, "李四"), R.id.iv_ok);
        waitFor("one decided", () -> list.getAdapter().getItemCount() == 1);
        decide(check, row(list, R.id.tv_name, "王芳"), R.id.iv_del);
        waitFor("both decided", () -> list.getAdapter().getItemCount() == 0);

        loginAs(WANG, false);
        // This seeker has only the shop's conversation, so get(0) is that chat.
        assertEquals("审核拒绝", JMessageClient.getConversationList().get(0).getLatestText());
        loginAs(LI, false);
        View shop = row(msgTab(main().get()), R.id.tv_name, SHOP1);
        assertEquals("审核通过", text(shop, R.id.tv_last));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tv_point).getVisibility());
    }

    /** Taps the row's button and confirms in the dialog. */
    static void decide(CheckActivity check, View row, int button) {
        // The button opens a CommDialog. The loop finds it among the activity's fragments and taps
        // its confirm.
        row.findViewById(button).performClick();
        idle();
        for (Fragment f : check.getSupportFragmentManager().getFragments())
            if (f instanceof CommDialog) f.getView().findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    @Test
    public void openingAPushShowsItsJob() {
        Application app = RuntimeEnvironment.getApplication();
        String action = "cn.jpush.android.intent.RECEIVE_MESSAGE";
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra("notificationExtras", "{\"id\":3}"));
        idle();
        PositionDetailActivity detail = follow(PositionDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_title);
        waitFor("job 3", () -> "超市促销员".equals(title.getText().toString()));

        // extras that are not JSON open nothing
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra("notificationExtras", "id=3"));
        idle();
        // Extras that are not JSON start no screen.
        assertNull(nextStarted());
    }

    /** Restoring the activity hides every tab's fragment; the list inside 消息 must not stay hidden. */
    @Test
    public void msgTabSurvivesRecreation() throws Exception {
        say(SHOP1, LI, new TextContent("你好"));
        loginAs(LI, false);
        ActivityController<MainActivity> main = main();
        msgTab(main.get());
        // After recreation the fragments come back hidden. Opening the tab again must show the
        // list.
        main.recreate();
        idle();
        assertTrue(msgTab(main.get()).isShown());
    }
}
