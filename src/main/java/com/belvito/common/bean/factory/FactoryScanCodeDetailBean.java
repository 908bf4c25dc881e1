/*
 * Holds one scanned product's goods, SKU, image and packing fields as text, plus a huoma list
 * whose HuomaBean entries repeat the factory, goods and SKU ids alongside a tm_code and ctype.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class FactoryScanCodeDetailBean {

    public String goods_id;
    public String sku_id;
    public String spec_img;
    public String name;
    public String spec_name;
    public String packing_spec;
    public String packing_num;
    public String packing_xiang;
    public String pinma_count;
    public List<HuomaBean> huoma;

    public static class HuomaBean {

        public String factory_id;
        public String goods_id;
        public String sku_id;
        public String tm_code;
        public String ctype;
    }
}
