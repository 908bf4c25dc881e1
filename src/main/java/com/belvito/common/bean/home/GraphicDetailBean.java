/*
 * Serializable detail record for a graphic or video post. It carries author profile fields, post
 * text, counts, location, a share link, video thumbnail size strings and a list of image entries.
 * The two player fields are transient, so Java serialization skips them and a deserialized copy
 * has them as null.
 */
package com.belvito.common.bean.home;

import java.io.Serializable;
import java.util.List;

public class GraphicDetailBean implements Serializable {

    public String id;
    public String uid;
    public String avatar;
    public String lever_img;
    public String user_nicename;
    public String title;
    public String content;
    public String thumb;
    public String browses;
    public String comments;
    public String likes;
    public String add_time;
    public String sex;
    public String user_is_like;
    public String level;
    public String is_shop;
    public String goods_id;
    public String goods_name;
    public String goods_image;
    public String is_ai_check;
    public String birthday;
    public String city;
    public String province;
    public String area;
    public String href;
    public String video_thumb_width;
    public String video_thumb_height;
    /**
     * Int position kept beside the data and not set by any code shown here, so it starts at 0.
     */
    public int pos;
    public String share_url;
    public String video_thumb;
    public String video_thumb_nail;
    public String isattention;
    public String browse_desc;
    public String lng;
    public String lat;
    public String status;
    public String is_live;
    public String social_is_vip;
    public String type;
    public String age;
    public String address;
    /**
     * Image entries, each a NineImgBean holding URLs and size strings. NineImgBean is
     * Serializable, so the list can travel with this object.
     */
    public List<NineImgBean> thumb_arr;
    public List<String> browse_arr;
    /**
     * Typed as Object and marked transient, so any player object stored here is dropped when the
     * bean is serialized.
     */
    public transient Object vodPlayer;
    public transient Object playerView;

}
