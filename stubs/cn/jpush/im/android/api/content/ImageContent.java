// Stand-in for the JMessage image body: sender and receiver share this process, so the original is the local file
// (JSON keys "local_path" and "localThumbnailPath").
package cn.jpush.im.android.api.content;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.annotations.SerializedName;

import java.io.File;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.model.Message;

public class ImageContent extends MessageContent {
    @SerializedName("local_path")
    private final String localPath;
    /** No separate thumbnail is made: the original serves as one. */
    private final String localThumbnailPath;

    public ImageContent(File file) {
        localPath = file.getPath();
        localThumbnailPath = localPath;
    }

    /** The original is already local: reports it on the main thread. */
    public void downloadOriginImage(Message message, final DownloadCompletionCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(0, "ok", new File(localPath));
            }
        });
    }
}
