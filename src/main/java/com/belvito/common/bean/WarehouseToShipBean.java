package com.belvito.common.bean;

import java.util.List;

public class WarehouseToShipBean {

    /**
     * goods_id : 3011
     * sku_id : 3012
     * name : 幺幺
     * spec_img : /upload/images/20200630/1593512659401821.jpg
     * spec_name : 六六^八八^
     * tm_code : 12345678
     * xiang_count : 3
     * packing_spec : 框
     * packing_xiang : 15
     * ctype : 1
     */

    public String goods_id;
    public String sku_id;
    public String name;
    public String spec_img;
    public String spec_name;
    public String tm_code;              // 商品条码
    /**
     * Counts are strings, e.g. xiang_count "3" boxes of packing_xiang "15" each.
     */
    public String xiang_count;          // 箱数量
    public String packing_spec;         // 包装名称
    public String packing_xiang;        // 包装装箱数量
    /**
     * ctype is "0" for a sellable item or "1" for a single-code item.
     */
    public String ctype;                // 商品类型 0 可销售商品 1单品码商品
    public String xiang_code;           // 箱码
    public List<PinHuomaBean> pin_huoma;        // 单品码集合


    public static class PinHuomaBean {
        /**
         * id : 8
         * ctype : 1
         * tm_code : 12345678
         */

        public String id;
        public String ctype;
        public String tm_code;
    }
}
