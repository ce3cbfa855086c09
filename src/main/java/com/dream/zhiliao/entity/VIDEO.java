/*
 * Carries one video's text fields, three playback links, counters, ratings and flags, plus local
 * playback state. Fields are public and also reachable through getters and setters, so both ways
 * read and write the same value. Every field is a String or primitive, so Java serialization
 * writes the whole object.
 */
package com.dream.zhiliao.entity;

import java.io.Serializable;

public class VIDEO implements Serializable {

    /**
     * Identifiers and timestamps such as created_at and watch_at are kept as strings and never
     * parsed here.
     */
    public String id;
    public String title;
    public String subtitle;
    public String created_at;
    public String photo;
    public String video_url;

    /**
     * These two links sit beside video_url; nothing in this class chooses among the three.
     */
    public String video_url_sd;
    public String video_url_hd;

    public String video_time;
    public String dataflow;
    /**
     * Counters are long, so large totals do not overflow as an int would past about 2.1 billion;
     * they change only through setters or direct writes.
     */
    public long play_count;
    public long star_count;
    public long comment_count;
    public long collect_count;
    public long share_count;
    public long like_count;
    /**
     * Ratings are doubles, so fractional values like 4.5 survive.
     */
    public double my_star;
    public double star;
    /**
     * Boolean accessors follow the is-prefix bean pattern on fields that already start with is_,
     * which gives names such as isIs_collect.
     */
    public boolean is_collect;
    public boolean is_star;
    public boolean is_like;
    public String srt;
    /**
     * isCheck shares its name with its getter, and the setter is setCheck, so in bean terms the
     * property is check rather than isCheck.
     */
    public boolean isCheck;

    /**
     * is_playing and current_progress carry playback state; nothing here limits progress to a
     * range, so negative values are accepted.
     */
    public boolean is_playing = false;
    public int current_progress = 0; // 播放进度

    /**
     * record is a plain int with no range enforced here.
     */
    public int record;

    public String watch_at;


    /**
     * Getters and setters do no checking or copying, so a setter call equals a direct field write.
     */
    public boolean isIs_playing() {
        return is_playing;
    }

    public void setIs_playing(boolean is_playing) {
        this.is_playing = is_playing;
    }

    public int getCurrent_progress() {
        return current_progress;
    }

    public void setCurrent_progress(int current_progress) {
        this.current_progress = current_progress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }


    public String getVideo_url_sd() {
        return video_url_sd;
    }

    public void setVideo_url_sd(String video_url_sd) {
        this.video_url_sd = video_url_sd;
    }

    public String getVideo_url_hd() {
        return video_url_hd;
    }

    public void setVideo_url_hd(String video_url_hd) {
        this.video_url_hd = video_url_hd;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public String getDataflow() {
        return dataflow;
    }

    public void setDataflow(String dataflow) {
        this.dataflow = dataflow;
    }

    public long getPlay_count() {
        return play_count;
    }

    public void setPlay_count(long play_count) {
        this.play_count = play_count;
    }

    public long getStar_count() {
        return star_count;
    }

    public void setStar_count(long star_count) {
        this.star_count = star_count;
    }

    public long getComment_count() {
        return comment_count;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    public long getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(long collect_count) {
        this.collect_count = collect_count;
    }

    public long getShare_count() {
        return share_count;
    }

    public void setShare_count(long share_count) {
        this.share_count = share_count;
    }

    public long getLike_count() {
        return like_count;
    }

    public void setLike_count(long like_count) {
        this.like_count = like_count;
    }

    public double getMy_star() {
        return my_star;
    }

    public void setMy_star(double my_star) {
        this.my_star = my_star;
    }

    public double getStar() {
        return star;
    }

    public void setStar(double star) {
        this.star = star;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public boolean isIs_star() {
        return is_star;
    }

    public void setIs_star(boolean is_star) {
        this.is_star = is_star;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public String getSrt() {
        return srt;
    }

    public void setSrt(String srt) {
        this.srt = srt;
    }

    /**
     * Returns the isCheck field; method and field share a name, which Java allows.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }



    public String getWatch_at() {
        return watch_at;
    }

    public void setWatch_at(String watch_at) {
        this.watch_at = watch_at;
    }


    /**
     * Returns record as stored; a new instance holds zero.
     */
    public int getRecord() {
        return record;
    }

    public void setRecord(int record) {
        this.record = record;
    }
}
