/*
 * Represents one shop group in a cart: shop id and name, the GoodsCarItemBean lines and a
 * position. Its inherited checked state is derived from the items by isItemAllChecked, which
 * setItemList runs on each assignment.
 */
package com.pelbelia.mall.bean;

import com.belvito.common.bean.GoodsRecordBean;

import java.util.List;

public class GoodsCarTitleBean extends GoodsRecordBean{
    private String shop_uid;
    private String shop_name;
   private List<GoodsCarItemBean> mItemList;
    private int mPosition;

    public String getShop_uid() {
        return shop_uid;
    }

    public void setShop_uid(String shop_uid) {
        this.shop_uid = shop_uid;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public List<GoodsCarItemBean> getItemList() {
        return mItemList;
    }

    public void setItemList(List<GoodsCarItemBean> itemList) {
        // The list is held by reference, not copied.
        mItemList = itemList;
        isItemAllChecked();
    }

    /**
     * Sets the flag and returns it. A null or empty list returns false without touching the flag.
     * Items checked true and false give false; true and true give true.
     */
    public boolean isItemAllChecked(){
        if(mItemList==null||mItemList.size()==0){
            return false;
        }
        for(GoodsCarItemBean bean:mItemList){
           if(!bean.isChecked()){
               setChecked(false);
               return false;
           }
        }
        setChecked(true);
        return true;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
