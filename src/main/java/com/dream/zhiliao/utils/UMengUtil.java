/*
 * Wraps the Umeng share SDK for sharing text, web links, images and WeChat mini programs, and for
 * WeChat login. init configures the SDK and WeChat credentials and keeps a UMShareAPI that wxAuth
 * depends on, so init must run first. The text, web and image share methods first require WeChat
 * to be installed. They then build the media, in most cases falling back to the app icon as
 * thumbnail, and send it through a ShareAction with the caller's callback.
 */
package com.dream.zhiliao.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dream.zhiliao.R;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * 友盟分享工具类
 */
public final class UMengUtil {
    /**
     * Null until init runs; wxAuth dereferences it.
     */
    public static UMShareAPI shareAPI;

    public static void init(Context context) {
        // 初始化SDK
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false);

        // 获取友盟分享的实例
        shareAPI = UMShareAPI.get(context);
        // 微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
    }

    /**
     * 分享文本
     */
    public static void shareText(Activity context, SHARE_MEDIA platform, String text, UMShareListener callback) {
        // The WeChat check applies whatever platform is passed; when it fails, a toast shows and
        // the callback is not called.
        if (!isWXInstall(context)) {
            ToastUtil.showCenter(R.string.to_sms_tip);
            return;
        }
        new ShareAction(context).setPlatform(platform) // 传入平台
                .withText(text) // 内容
                .setCallback(callback) // 回调监听器
                .share(); // 发起分享
    }

    /**
     * 网络分享链接
     */
    public static void shareWeb(Activity context, SHARE_MEDIA platform, String url, String title, String desc, String imagePath, UMShareListener callback) {
        if (!isWXInstall(context)) {
            ToastUtil.showCenter(R.string.to_sms_tip);
            return;
        }
        // The URL must be non-empty and begin with "http", which also admits https; otherwise a
        // toast shows and nothing is shared.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            ToastUtil.showCenter("分享链接要http开头地址");
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(desc);//描述
        //缩略图
        if (!TextUtils.isEmpty(imagePath) && imagePath.startsWith("http")) {
            web.setThumb(new UMImage(context, imagePath));
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.appicon);
            web.setThumb(new UMImage(context, bitmap));
        }
        new ShareAction(context).setPlatform(platform)//传入平台
                .withMedia(web)
                .setCallback(callback)//回调监听器
                .share();
    }

    /**
     * 本地分享图片
     */
    public static void shareImage(Activity context, SHARE_MEDIA platform, String text, File file, String thumbUrl, UMShareListener callback) {
        if (!isWXInstall(context)) {
            ToastUtil.showCenter(R.string.to_sms_tip);
            return;
        }
        // Takes the image from a local file, which the SDK scales in size before sending.
        UMImage image = new UMImage(context, file);//本地文件
        //压缩
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        // Unlike shareWeb, any non-empty thumbUrl is passed on with no http check.
        if (!TextUtils.isEmpty(thumbUrl)) {
            image.setThumb(new UMImage(context, thumbUrl));
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.appicon);
            image.setThumb(new UMImage(context, bitmap));
        }
        new ShareAction(context).setPlatform(platform)//传入平台
                .withText(text)
                .withMedia(image)
                .setCallback(callback)//回调监听器
                .share();
    }
    /**
     * 按图片地址分享图片
     */
    public static void shareImage(Activity context, SHARE_MEDIA platform, String text, String  url, String thumbUrl, UMShareListener callback) {
        if (!isWXInstall(context)) {
            ToastUtil.showCenter(R.string.to_sms_tip);
            return;
        }
        // Follows the same flow as the File overload, but loads the image from a URL string.
        UMImage image = new UMImage(context, url);//图片地址
        //压缩
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        if (!TextUtils.isEmpty(thumbUrl)) {
            image.setThumb(new UMImage(context, thumbUrl));
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.appicon);
            image.setThumb(new UMImage(context, bitmap));
        }
        new ShareAction(context).setPlatform(platform)//传入平台
                .withText(text)
                .withMedia(image)
                .setCallback(callback)//回调监听器
                .share();
    }
    /**
     * 分享图片，不压缩，无默认缩略图
     */
    public static void shareImages(Activity context, SHARE_MEDIA platform, String text,String url, String thumbUrl, UMShareListener callback) {
        if (!isWXInstall(context)) {
            ToastUtil.showCenter(R.string.to_sms_tip);
            return;
        }
        // No compression style is set, and no thumbnail is added when thumbUrl is empty.
        UMImage image = new UMImage(context, url);//图片地址
        if (!TextUtils.isEmpty(thumbUrl)) {
            image.setThumb(new UMImage(context, thumbUrl));
        }
        new ShareAction(context).setPlatform(platform)//传入平台
                .withText(text)
                .withMedia(image)
                .setCallback(callback)//回调监听器
                .share();
    }

    public static boolean isWXInstall(Activity context) {
        // Queries a fresh UMShareAPI for the context instead of the stored shareAPI.
        return UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 微信授权
     */
    public static void wxAuth(Activity context, UMAuthListener authListener) {
        // Authorizes with WeChat and fetches the user's profile; results arrive through
        // authListener.
        shareAPI.getPlatformInfo(context, SHARE_MEDIA.WEIXIN, authListener);
    }



    //微信小程序

    /**
     * @param path   跳转到哪个界面
     * @param userName 小程序原始id
     */
    public static void shareMini(Activity context, String url,String thumbUrl,String title, String desc, String userName, String path, UMShareListener callback) {
        // Unlike the other share methods, there is no WeChat install check and no platform
        // parameter; the platform is fixed to WEIXIN.
        UMMin umMin = new UMMin(url);
        if (!TextUtils.isEmpty(thumbUrl)) {
            umMin.setThumb(new UMImage(context, thumbUrl));
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.appicon);
            umMin.setThumb(new UMImage(context, bitmap));
        }
        umMin.setTitle(title);
        umMin.setDescription(desc);
        //小程序页面路径
        umMin.setPath(path);
        //原始id
        umMin.setUserName(userName);
        new ShareAction(context).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(callback)
                .share();
    }

}
