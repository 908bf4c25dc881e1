/*
 * Describes one goods entry with text fields and a label list, and reserves two slots for playback
 * objects.
 */
package com.belvito.common.bean.bear;

import java.util.List;

/**
 * The two player slots are declared as Object, so whoever stores a player there must cast it back
 * to its real type when reading.
 */
public class BearRecommendGoodsBean {

    public String id;
    public String type;
    public String goods_count;
    public String title;
    public String name;
    public String img;
    public String shopUid;
    public String discounts_price;
    public String price;
    public String label_id;
    public String detail;
    public String remark;
    public String sort;
    public String status;
    public String addtime;
    public String sale_format;
    public String xfyl_money;
    public String postage;
    public String cover_image;
    public String video_img;
    public String video_url;
    public String shop_name;
    public String zhuanqu_id;
    public List<String> label_row;

    /**
     * 播放
     */
    public Object playerView,vodPlayer;
}
