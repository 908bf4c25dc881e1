/*
 * Extends GoodsRecordBean with goods fields for a record item and a link back to a
 * GoodsRecordTitleBean. The link is private and its accessors carry serialize = false. As a result
 * fastjson skips it when writing the item to JSON, and only a call to setParent fills it.
 */
package com.belvito.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class GoodsRecordItemBean extends GoodsRecordBean {
    public String goods_name;
    public String goods_status;
    public String sale_format;


    public String goods_thumb;
    public String video_url;
    public String goods_price;
    public String original_price;
    public String package_id;

    public String id;
    public String goodsid;
    public String type;
    public CommonDescBean event_arr;//美容院活动，活动页面信息
    public List<String> event_label;//成分美容院活动标签
    public boolean isPlayVideo;
    public List<String> label_row;
    public String discounts_desc;
    public String discounts_price;
    public String vip;
    public String uid;

    public String is_guanggao;//是否广告 0 否 1 是
    public String path;//小程序原始Id


    /**
     * Null until setParent runs, so set it after building the item if later code calls getParent.
     */
    private GoodsRecordTitleBean mParent;

    /**
     * serialize = false keeps the parent out of JSON output, so a serialized item carries none of
     * the title bean's fields.
     */
    @JSONField(serialize = false)
    public GoodsRecordTitleBean getParent() {
        return mParent;
    }

    @JSONField(serialize = false)
    public void setParent(GoodsRecordTitleBean parent) {
        mParent = parent;
    }
}
