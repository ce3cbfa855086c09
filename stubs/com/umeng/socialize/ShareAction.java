// Stand-in for the UMeng share builder: hands the text and media links to the platform app through ACTION_SEND.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Sends the text plus the media's title, description and link as plain text to the platform's
     * app; reports onError when that app is not installed or takes no shares.
     */
    public void share() {
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            if (callback != null) {
                callback.onError(platform, new Throwable(platform + " client is not installed"));
            }
            return;
        }
        StringBuilder body = new StringBuilder();
        String[] parts = media == null ? new String[]{text}
                : new String[]{text, media.getTitle(), media.getDescription(), media.toUrl()};
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                body.append(body.length() == 0 ? "" : "\n").append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(platform.getPackageName()).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, body.toString());
        if (media != null && media.getTitle() != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
        }
        if (callback != null) {
            callback.onStart(platform);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
            return;
        }
        // Reported as soon as the share screen opens, unlike UMeng, which reports the outcome of
        // the share itself; whether the user sent or backed out is not known here.
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
