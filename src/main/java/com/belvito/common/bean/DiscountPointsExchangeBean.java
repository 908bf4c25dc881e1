/*
 * Maps an exchange response into a shoppe_limit value and a list of GoodsBean product lines. Each
 * line holds ids, sku, quantity, two price strings, spec data and label tags. Each item also has
 * an addIsEnable flag that starts true and has no key in the sample.
 */
package com.belvito.common.bean;

import java.util.List;

public class DiscountPointsExchangeBean {

    /**
     * shoppe_limit : 0
     * goods : [{"goods_id":"11","prices":"1.00","skuid":"1","num":"1","price":"0.00","name":"研究","spec_name":"白色","spec_img":"/public/upload/image/20200414/5e95d9e7829b7.jpeg","id":"11","label_row":["一般贸易"]}]
     */

    public String shoppe_limit;
    public List<GoodsBean> goods;

    public static class GoodsBean {
        /**
         * goods_id : 11
         * prices : 1.00
         * skuid : 1
         * num : 1
         * price : 0.00
         * name : 研究
         * spec_name : 白色
         * spec_img : /public/upload/image/20200414/5e95d9e7829b7.jpeg
         * id : 11
         * label_row : ["一般贸易"]
         */

        public String goods_id;
        /**
         * prices and price are separate strings, for example "1.00" and "0.00" in the same sample
         * item, so they are not interchangeable.
         */
        public String prices;
        public String skuid;
        public String num;
        public String price;
        public String name;
        public String spec_name;
        public String spec_img;
        public String id;
        /**
         * A list of tag strings; the sample has one tag.
         */
        public List<String> label_row;

        // 是否可加入购物车
        public boolean addIsEnable = true;
    }
}
