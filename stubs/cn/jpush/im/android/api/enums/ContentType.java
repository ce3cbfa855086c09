// Stand-in for the JMessage content kinds the app sends and shows.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text,
    image
}
