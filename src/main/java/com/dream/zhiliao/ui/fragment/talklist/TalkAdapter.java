/*
 * Renders each chat conversation as a row with an unread dot, title, last message time and a
 * preview, and makes the row open the chat.
 */
package com.dream.zhiliao.ui.fragment.talklist;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Conversation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.zhiliao.R;
import com.dream.zhiliao.utils.TimeUtil;
import com.dream.zhiliao.utils.ViewBgUtils;
import com.google.gson.Gson;
import com.move.commen.ARouteConfig;

import java.util.List;

public class TalkAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {

    public TalkAdapter(@Nullable List<Conversation> data) {
        super(R.layout.talk_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Conversation item) {
        TextView tv_point= helper.getView(R.id.tv_point);
        ViewBgUtils.setBg(tv_point,"#6cc0b0",10);
        // The dot is shown when there are unread messages and hidden when there are none.
        if(item.getUnReadMsgCnt()>0){
            tv_point.setVisibility(View.VISIBLE);
        }else{
            tv_point.setVisibility(View.GONE);
        }
        // Serializes the whole conversation to JSON and logs it at error level on every bind.
        Log.e("talk",new Gson().toJson(item));
        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_time,TimeUtil.getCurrentTime(item.getLastMsgDate()))
                .setText(R.id.tv_last,item.getLatestText());
        TextView tv_last= helper.getView(R.id.tv_last);

        // Overrides the preview set above: no latest message gives an empty line, text shows the
        // latest text, an image shows a fixed placeholder, and any other content type keeps the
        // getLatestText value from the chain.
        if(item.getLatestMessage()==null){
            tv_last.setText("");
        }else if(item.getLatestMessage().getContentType()==ContentType.text){
            tv_last.setText(item.getLatestText());
        }else if(item.getLatestMessage().getContentType()==ContentType.image){
            tv_last.setText("[图片]");
        }

        // Routes taps on the delete area to the adapter's item-child listener, which the owning
        // list uses to remove the conversation.
        helper.addOnClickListener(R.id.rl_del);

        // Tapping the row body opens the chat with this conversation's target id and title.
        helper.getView(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(ARouteConfig.getTalk(item.getTargetId(),
                        item.getTitle())).navigation();
            }
        });
    }
}
