package com.dream.zhiliao.entity;

/**
 * One tab of the main screen's bottom bar: the tag picks the fragment, the title and the two
 * drawables (normal, pressed) are drawn by TabLayoutView. The two icon URLs may be empty.
 */
public class TabData {

    String tag;
    String title;
    String iconUrl;
    String iconPressUrl;
    int iconRes;
    int iconPressRes;

    public TabData(String tag, String title, String iconUrl, String iconPressUrl, int iconRes, int iconPressRes) {
        this.tag = tag;
        this.title = title;
        this.iconUrl = iconUrl;
        this.iconPressUrl = iconPressUrl;
        this.iconRes = iconRes;
        this.iconPressRes = iconPressRes;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconPressRes() {
        return iconPressRes;
    }
}
