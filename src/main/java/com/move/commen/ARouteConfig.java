package com.move.commen;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The app's route paths, all in ARouter's "move" group. A route with arguments is returned as a
 * Uri whose query ARouter turns into the extras the target's @Autowired fields read; ARouter
 * decodes each value once. url and logo values are decoded a second time by their activities
 * (URLDecoder), so those are URL-encoded once more first.
 */
public class ARouteConfig {

    public static String getMain() {
        return "/move/main";
    }

    public static String getShopMain() {
        return "/move/shop/main";
    }

    public static String getLogin() {
        return "/move/login";
    }

    public static String getSet() {
        return "/move/set";
    }

    public static String getAgreement() {
        return "/move/agreement";
    }

    public static String getService() {
        return "/move/service";
    }

    public static String getAbout() {
        return "/move/about";
    }

    public static String getShare() {
        return "/move/share";
    }

    public static String getSave() {
        return "/move/save";
    }

    public static String getSearch() {
        return "/move/search";
    }

    public static String getMsg() {
        return "/move/msg";
    }

    public static String getSelectPoint() {
        return "/move/select/point";
    }

    /**
     * The job to edit, if any, is added by the caller as the Serializable extra "work".
     */
    public static String getAddWork() {
        return "/move/add/work";
    }

    public static Uri getPositionDetail(int id) {
        return Uri.parse("/move/position/detail?id=" + id);
    }

    public static Uri getOrderList(int type) {
        return Uri.parse("/move/order/list?type=" + type);
    }

    public static Uri getCheck(int id, String title) {
        return Uri.parse("/move/check?id=" + id + "&title=" + enc(title));
    }

    public static Uri getTalk(String id, String name) {
        return Uri.parse("/move/talk?id=" + enc(id) + "&name=" + enc(name));
    }

    public static Uri getWeb(String title, String url) {
        return Uri.parse("/move/web?title=" + enc(title) + "&url=" + enc(urlEncode(url)));
    }

    public static Uri getBigImg(String url) {
        return Uri.parse("/move/big/img?url=" + enc(urlEncode(url)));
    }

    public static Uri getSelectMap(String location) {
        return Uri.parse("/move/select/map?location=" + enc(location));
    }

    public static Uri getSign(int type, int id, String name, String logo, String title) {
        return Uri.parse("/move/sign?type=" + type + "&id=" + id + "&name=" + enc(name)
                + "&logo=" + enc(urlEncode(logo)) + "&title=" + enc(title));
    }

    /**
     * Encodes one query value; null goes as an empty value.
     */
    private static String enc(String value) {
        return value == null ? "" : Uri.encode(value);
    }

    private static String urlEncode(String value) {
        try {
            return value == null ? null : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
