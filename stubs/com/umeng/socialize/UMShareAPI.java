// Stand-in for the UMeng share/sign-in API: checks whether a platform's app is installed; sign-in through the
// platform is not available here and is reported as an error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Whether the platform's app package is installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Reports onError: the client is not installed, or sign-in is not available in this build. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String reason = isInstall(activity, platform) ? " sign-in is not available in this build"
                : " client is not installed";
        listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable(platform + reason));
    }

    /** Nothing to finish: no platform screen answers with a result here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
