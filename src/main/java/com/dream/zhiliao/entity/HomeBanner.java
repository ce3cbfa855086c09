package com.dream.zhiliao.entity;

import java.io.Serializable;

/**
 * A banner picture with the page it opens. Serializable because WorkDetail carries a list of them.
 */
public class HomeBanner implements Serializable {

    String icon;
    String title;
    String url;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
