package com.dream.zhiliao.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads pictures into ImageViews with Glide; the source is a URL or a local file path.
 */
public class BitmapUtil {

    public static void showImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Crops the picture to the view and rounds its corners by radius dp.
     */
    public static void showRadiusImage(Context context, String url, int radius, ImageView imageView) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dipToPixel(radius)))
                .into(imageView);
    }
}
