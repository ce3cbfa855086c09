/*
 * Hosts a one-to-one chat with the user whose JMessage user name arrives as the id extra. The
 * conversation's stored messages are loaded into a list shared with SingleTalkAdapter. New items
 * are appended to that same list, each followed by a full refresh and a scroll to the end: typed
 * text sent with the keyboard's send action, a picked photo, and incoming Message events from that
 * user. A hidden panel of extra actions toggles from the more button and closes when the list is
 * touched or a photo is chosen. The report dialog only shows a toast.
 */
package com.dream.zhiliao.ui.activity.talk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.dialog.CommDialog;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.PicturlUtil;
import com.dream.zhiliao.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/move/talk")
public class TalkActivity extends MVPBaseActivity<TalkContract.View, TalkPresenter> implements TalkContract.View {
    @BindView(R.id.rv_list)
    RecyclerView rv_msg;
    CommDialog dialog;
    @BindView(R.id.et_msg)
    EditText et_msg;
    /**
     * The other party's user name. It builds the conversation, addresses sent messages and filters
     * incoming ones.
     */
    @Autowired
    String id;
    /**
     * The adapter keeps a reference to this list. initView replaces the list before creating the
     * adapter, and later additions must go to this same object for the adapter to show them.
     */
    List<Message> messages = new ArrayList<>();
    SingleTalkAdapter mAdapter;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @Autowired
    String name;
    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitleTransparent();
        setTitle(name);
        tv_name.setText(name);
        // The conversation's stored messages become the shared list, and the empty string is
        // passed as the second argument.
        messages = Conversation.createSingleConversation(id,"").getAllMessage();
        ll_more.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_msg.setLayoutManager(manager);
        mAdapter = new SingleTalkAdapter(messages);
        rv_msg.setAdapter(mAdapter);
        // Opens the list scrolled to its last item.
        rv_msg.scrollToPosition(messages.size()-1);
        et_msg.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled. Returning true consumes it, and false lets
                // any other action behave normally.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    hideKeyboard(TalkActivity.this,v.getWindowToken());
                    // Empty input is dropped. A non-empty message is sent and appended at once,
                    // without waiting for any send result.
                    if (!TextUtils.isEmpty(et_msg.getText().toString())) {
                        Message message = JMessageClient.createSingleTextMessage(id, "", et_msg.getText().toString());
                        JMessageClient.sendMessage(message);
                        et_msg.setText("");
                        messages.add(message);
                        mAdapter.notifyDataSetChanged();
                        rv_msg.scrollToPosition(messages.size() - 1);

                    }
                    return true; }
                return false;
            }
        });

        // Touching the list closes the more panel. Returning false leaves the touch to the
        // RecyclerView so scrolling still works.
        rv_msg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (ll_more.getVisibility() == View.VISIBLE)
                    ll_more.setVisibility(View.GONE);
                return false;
            }
        });
    }
    public static void hideKeyboard(Context c, IBinder binder) {//隐藏系统键盘
        // A null token, as from a view not attached to a window, skips the call.
        if (binder != null) {
            InputMethodManager im = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.tv_report)
    public void onReportClick() {
        // setCancelable(false) means back or an outside touch cannot dismiss the dialog, so only
        // the two buttons close it. The confirm button only chooses between two toasts, and the
        // entered text is not sent anywhere.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView titleView = new TextView(this);
        titleView.setText("举报内容");
        titleView.setTextColor(Color.parseColor("#2d2d2d"));
        titleView.setTextSize(20);
        titleView.setPadding(8, 40, 0, 0);

        final EditText reportInput = new EditText(this);
        reportInput.setHint("请填写举报内容");
        reportInput.setTextSize(15);
        builder.setView(reportInput);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (TextUtils.isEmpty(reportInput.getText())) {
                    ToastUtil.show("您未填写举报内容");
                } else {
                    ToastUtil.show("您的举报已受理");
                }
            }
        });
        builder.setNegativeButton("取消", null);
        builder.setCustomTitle(titleView);
        builder.setCancelable(false);
        builder.show();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        Log.e("jiguangEvent",msg.toString());
        // Only messages from the user this chat is with are added. A message from anyone else that
        // arrives while the screen is open is not shown here.
        if (TextUtils.equals(msg.getFromUser().getUserName(), id)) {
            messages.add(msg);
            mAdapter.notifyDataSetChanged();
            rv_msg.scrollToPosition(messages.size() - 1);
        }
    }

    @OnClick(R.id.iv_more)
    public void onMoreClick() {
        if (ll_more.getVisibility() == View.GONE) {
            ll_more.setVisibility(View.VISIBLE);
        } else {
            ll_more.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_pic)
    public void onPicClick() {
        // The panel closes right away, before the picked photo comes back through
        // onActivityResult.
        PicturlUtil.selectPicter(this, new ArrayList<>(), 1);
        ll_more.setVisibility(View.GONE);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // nothing to send when the picker was left without a choice
            if (list == null || list.isEmpty()) {
                return;
            }
            try {
                // Only the first picked item is sent, using its compressed file. If the file is
                // missing, FileNotFoundException skips the send and nothing is added to the list.
                Message sendMessage = JMessageClient.createSingleImageMessage(id, new File(list.get(0).getCompressPath()));
                JMessageClient.sendMessage(sendMessage);
                messages.add(sendMessage);
                mAdapter.notifyDataSetChanged();
                rv_msg.scrollToPosition(messages.size() - 1);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_talk;
    }
}
