/*
 * Holds one home payload: a HomeWork post list, HomeTab nav entries and HomeBanner entries.
 * Setters store the given list and getters return that same list, so callers share it; a new
 * instance holds null for all three.
 */
package com.dream.zhiliao.entity;

import java.util.ArrayList;

public class Home {

    HomeWork postList;
    ArrayList<HomeTab> localNavList;
    ArrayList<HomeBanner> bannerList;

    public HomeWork getPostList() {
        return postList;
    }

    public void setPostList(HomeWork postList) {
        this.postList = postList;
    }

    public ArrayList<HomeTab> getLocalNavList() {
        return localNavList;
    }

    public void setLocalNavList(ArrayList<HomeTab> localNavList) {
        this.localNavList = localNavList;
    }

    public ArrayList<HomeBanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<HomeBanner> bannerList) {
        this.bannerList = bannerList;
    }



}
