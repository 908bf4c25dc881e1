/*
 * Holds one goods item for list display, combining prices, labels, selection and edit flags with
 * video playback state.
 */
package com.belvito.common.bean;

import java.util.List;

public class UniversalGoodsBean {
    public String id;
    public String name;
    public String image;
    public String price;
    public String discounts_price;  //折扣价格
    public String discounts_desc;   //折扣简介
    public String vip;
    public List<String> label_row;

    public List<String> event_label;
    public boolean isSelect;
    public boolean isEidt;
    public String package_id;
    public CommonDescBean event_arr;
    public String path;
    public String sale_format;
    public String is_guanggao;

    public String goods_id;
    public String video_url;
    /**
     * playerView and vodPlayer are typed Object, so callers must cast them to the concrete player
     * types before use.
     */
    public Object playerView;
    public Object vodPlayer;
    public int playProgress;  //播放器进度
    public boolean isPlayVideo;
    public int picWidth;   //图片宽
    public int picHeight;  //图片高
}
