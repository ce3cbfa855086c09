package com.dream.zhiliao.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Every selector ends with PictureConfig.CHOOSE_REQUEST, so the caller's onActivityResult must
 * check that code and cannot tell these pickers apart by it.
 */
public class PicturlUtil {

    /**
     * Opens the image gallery for multi-select with camera, preview and compression; files under
     * 100 KB stay uncompressed.
     */
    public static void selectPicter(Activity content,List<LocalMedia> selectedList,int maxSelectNum){
        // 进入相册 以下是例子：不需要的api可以不写
        PictureSelector.create(content)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .compress(true)// 是否压缩 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .selectionMedia(selectedList)// 是否传入已选图片 List<LocalMedia> list
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调 onActivityResult code


    }

    /**
     * Same settings as the Activity version, but the result goes to the Fragment's
     * onActivityResult.
     */
    public static void selectPicter(Fragment content, List<LocalMedia> selectedList, int maxSelectNum) {
        // 进入相册 以下是例子：不需要的api可以不写
        PictureSelector.create(content)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .compress(true)// 是否压缩 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .selectionMedia(selectedList)// 是否传入已选图片 List<LocalMedia> list
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调 onActivityResult code


    }


    /**
     * Like selectPicter but ofAll, so the result list may mix images, videos and audio.
     */
    public static void selectPicterAndVideo(Activity content, List<LocalMedia> selectedList, int maxSelectNum) {
        // 进入相册 以下是例子：不需要的api可以不写
        PictureSelector.create(content)
                .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .compress(true)// 是否压缩 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .selectionMedia(selectedList)// 是否传入已选图片 List<LocalMedia> list
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调 onActivityResult code


    }


    /**
     * Adds cropping fixed at a 5:1 aspect ratio; use the overload below for other ratios.
     */
    public static void selectPicterCute(Activity content, List<LocalMedia> selectedList, int maxSelectNum) {
        PictureSelector.create(content)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .compress(true)
                .isCamera(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(selectedList)// 是否传入已选图片
                .enableCrop(true)// 是否裁剪
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .withAspectRatio(5, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调 onActivityResult code

    }


    /**
     * aspectRatioX and aspectRatioY are passed through unchecked to the crop ratio.
     */
    public static void selectPicterCute(Activity content, List<LocalMedia> selectedList, int maxSelectNum, int aspectRatioX, int aspectRatioY) {
        PictureSelector.create(content)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .compress(true)
                .isCamera(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(selectedList)// 是否传入已选图片
                .enableCrop(true)// 是否裁剪
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调 onActivityResult code

    }


    /**
     * Opens the camera straight away rather than the gallery; maxSelectNum, span count and
     * selected list still apply to the picker state.
     */
    public static void selectCameraCute(Activity content, List<LocalMedia> selectedList, int maxSelectNum, int aspectRatioX, int aspectRatioY) {
        PictureSelector.create(content)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .compress(true)
                .isCamera(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(selectedList)// 是否传入已选图片
                .enableCrop(true)// 是否裁剪
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调 onActivityResult code

    }


    /**
     * Camera capture with cropping but no fixed aspect ratio.
     */
    public static void selectCamera(Activity content, List<LocalMedia> selectedList, int maxSelectNum) {
        PictureSelector.create(content)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .compress(true)
                .isCamera(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(selectedList)// 是否传入已选图片
                .enableCrop(true)// 是否裁剪
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调 onActivityResult code

    }


    /**
     * Crops to a fixed 340 x 1000 output through cropWH, with no aspect ratio set.
     */
    public static void selectPicterHtml(Activity content, List<LocalMedia> selectedList, int maxSelectNum) {
        PictureSelector.create(content)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .compress(true)
                .isCamera(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(selectedList)// 是否传入已选图片
                .enableCrop(true)// 是否裁剪
                .cropWH(340, 1000)

                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调 onActivityResult code

    }


}
