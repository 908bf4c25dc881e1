/*
 * Models one goods line in a cart, extending GoodsRecordBean with ids, spec, quantity, price and
 * display fields, plus a link to its GoodsCarTitleBean shop group. Most private fields have plain
 * accessors, while the public fields are read and written directly. setIs_choose mirrors the
 * numeric choose flag into the inherited checked state. The parent accessors are excluded from
 * fastjson serialization, since the group's item list already leads back to this line.
 */
package com.pelbelia.mall.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.belvito.common.bean.CommonDescBean;
import com.belvito.common.bean.GoodsRecordBean;

import java.util.List;

public class GoodsCarItemBean extends GoodsRecordBean {
    private String id;
    private String addtime;

    private String uid;
    private String shop_uid;
    public String goodsid;
    private String spec_id;
    private String nums;
    /**
     * Numeric choice flag; setIs_choose keeps the inherited checked state in step with it.
     */
    private int is_choose;
    private String live_uid;
    private String spec_name;
    private String thumb;
    private String postage;
    private String goods_name;
    /**
     * Shop group holding this line, reached through getParent and setParent.
     */
    private GoodsCarTitleBean mParent;
    private boolean isenditem;
    private String type;

    /**
     * These public fields have no accessors in this class.
     */
    public String path;
    public String list_pic_img;
    public String detail_pic_img;
    public String title_img;
    public String package_id;
    public String xfyl_money;
    public String is_guanggao;
    public String vip;
    public String price;

    public CommonDescBean event_arr;
    public List<String> event_label;
    public List<String> label_row;




    public boolean isIsenditem() {
        return isenditem;
    }

    public String getPostage() {
        return postage;
    }

    public String discounts_desc;
    public String discounts_price;

    public int getIs_choose() {
        return is_choose;
    }

    /**
     * Only the value 1 checks the item. For example, setIs_choose(1) sets checked true and stores
     * 1, while setIs_choose(2) sets checked false and still stores 2. Calls to setChecked made
     * elsewhere do not change is_choose.
     */
    public void setIs_choose(int is_choose) {
        if(is_choose==1)
            setChecked(true);
        else
            setChecked(false);
        this.is_choose = is_choose;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setIsenditem(boolean isenditem) {
        this.isenditem = isenditem;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShop_uid() {
        return shop_uid;
    }

    public void setShop_uid(String shop_uid) {
        this.shop_uid = shop_uid;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getLive_uid() {
        return live_uid;
    }

    public void setLive_uid(String live_uid) {
        this.live_uid = live_uid;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    /**
     * Kept out of fastjson output because the parent's item list contains this item again.
     */
    @JSONField(serialize = false)
    public GoodsCarTitleBean getParent() {
        return mParent;
    }

    /**
     * Also annotated on the setter, so deserialization does not fill the parent link.
     */
    @JSONField(serialize = false)
    public void setParent(GoodsCarTitleBean parent) {
        mParent = parent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
