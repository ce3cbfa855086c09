/*
 * Renders a one-to-one chat from JMessage Message objects. Each row shows its timestamp and then
 * either the left or right bubble, chosen by whether the sender's user name equals the logged-in
 * user's phone. Text is read from the message content's JSON. An image shows from its local path,
 * or falls back to the thumbnail while the original downloads, and a successful download refreshes
 * the whole list so rows rebind. Tapping an image routes to a large-image screen with the
 * displayed path.
 */
package com.dream.zhiliao.ui.activity.talk;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.zhiliao.R;
import com.dream.zhiliao.utils.BitmapUtil;
import com.dream.zhiliao.utils.TimeUtil;
import com.dream.zhiliao.utils.UserUtils;
import com.google.gson.Gson;
import com.move.commen.ARouteConfig;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleTalkAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    /**
     * Every row uses single_talk_item, which holds both bubbles, and convert shows one of them.
     */
    public SingleTalkAdapter(@Nullable List<Message> data) {
        super(R.layout.single_talk_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Message item) {

        helper.setText(R.id.tv_time, TimeUtil.getCurrentAllTime(item.getCreateTime()));
        View left = helper.getView(R.id.v_left);
        View right = helper.getView(R.id.v_right);
        // Both bubbles are hidden first because a recycled holder keeps the visibility set for its
        // previous message.
        left.setVisibility(View.GONE);
        right.setVisibility(View.GONE);
        // Messages whose sender user name is the current user's phone appear on the right, and all
        // others on the left.
        if (TextUtils.equals(item.getFromUser().getUserName(), UserUtils.getUser().getPhone())) {
            right.setVisibility(View.VISIBLE);

            showMessage(right, item);

        } else {
            left.setVisibility(View.VISIBLE);

            showMessage(left, item);
        }
    }

    private void showMessage(View view, Message item) {
        ImageView ivPic = view.findViewById(R.id.iv_pic);
        TextView tvTxt = view.findViewById(R.id.tv_txt);
        // The children are reset for the same recycling reason. Content types other than text and
        // image leave the bubble empty.
        ivPic.setVisibility(View.GONE);
        tvTxt.setVisibility(View.GONE);
        if (item.getContentType() == ContentType.text) {
            tvTxt.setVisibility(View.VISIBLE);
            try {
                JSONObject js = new JSONObject(item.getContent().toJson());
                tvTxt.setText(js.optString("text"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (item.getContentType() == ContentType.image) {
            ivPic.setVisibility(View.VISIBLE);
            Log.e("content",new Gson().toJson(item.getContent()));
            try {
                // The image content is serialised with Gson and parsed back as JSON to reach
                // local_path. optString gives an empty string when the key is absent, which is
                // taken to mean there is no original on disk yet.
                JSONObject js = new JSONObject(new Gson().toJson(item.getContent()));
                String path = js.optString("local_path");
                // Without a local original, the thumbnail path is shown instead and the original
                // is downloaded.
                if (TextUtils.isEmpty(path)) {
                    path = js.optString("localThumbnailPath");
                    ((ImageContent) item.getContent()).downloadOriginImage(item, new DownloadCompletionCallback() {
                        @Override
                        public void onComplete(int responseCode, String responseMessage, File file) {
                            Log.e("downloadimg", responseMessage);
                            // Refreshes every row once a download has brought the original; after a
                            // failure a refresh would start the download again and again.
                            if (responseCode == 0 && file != null) {
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
                BitmapUtil.showImage(mContext, path, ivPic);
                // Copied to an effectively final local so the click listener can capture it. It
                // holds whichever path was shown, thumbnail or original.
                String finalPath = path;
                ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build(ARouteConfig.getBigImg(finalPath)).navigation();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
