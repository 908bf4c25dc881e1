/*
 * Groups items of one spec for shipping: each ToShipBean holds BoxBean entries, and each box holds
 * its single-item codes as WarehouseToShipBean.PinHuomaBean.
 */
package com.belvito.common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 按规格合并
 */

public class ToShipBean {
    public String goods_id; //主ID
    public String sku_id;//ID
    public String name;
    public String spec_img;           // 规格图片
    public String spec_name;
    public String unit;
    public String goodsUnit;          // 没用
    public String containerNums;      // 订单此商品个数，ps:计算箱码

    public List<BoxBean> boxList;      // 按箱合并

    /**
     * Starts boxList empty rather than null so callers can add boxes right away.
     */
    public ToShipBean() {
        boxList = new ArrayList<>();
    }

    // 单品码 按箱合并
    public static class BoxBean {
        public String packCode;         // 箱码
        public String unit;             // 单位
        public boolean isExpand;        // 是否展开单品码
        public String number;           // 此箱码数量
        public List<WarehouseToShipBean.PinHuomaBean> goodsCodeList;                // 所拥有的单品码

        /**
         * Likewise, a new box starts with zero codes and a non-null goodsCodeList.
         */
        public BoxBean() {
            goodsCodeList = new ArrayList<>();
        }
    }
}
