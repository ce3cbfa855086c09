/*
 * Holds a share link's address, title, text and image behind getters only, with no setters to
 * change them.
 */
package com.dream.zhiliao.entity;

/**
 * What the user's share link shows.
 */
public class UserShare {

    String url;
    String title;
    String content;
    String img;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
