/*
 * A flat record for a recommended product, holding string fields named after the JSON keys plus
 * the label_row list. A block of fields with no sample keys follows, including img, title, the
 * seeding data and two Object-typed player fields. All numbers, such as price and sale_nums, stay
 * strings.
 */
package com.belvito.common.bean;

import java.util.List;

public class FaceRecommendGoodsBean {

    /**
     * price : 188.00
     * sort : 0
     * status : 1
     * sale_nums : 5
     * postage : 0.00
     * point : 1
     * original_price : 0.00
     * label_row : ["一般贸易","包邮"]
     * addtime : 2020-04-10 15:59:48
     * xfyl_money : 0.00
     * href : /face/goodsDetail?id=2
     * video_url : false
     * zhuanqu_id : 670
     * thumb : /public/upload/image/20200420/75b9db2df4b702a1495a719eb8069709.png
     * id : 2
     * title_img : /public/upload/image/20200420/4361d706fd57dbf46c199dfb2902e7ef.png
     * discounts_price : 188.00
     * is_qin : 0
     * coupon_price : 0.00
     * sale_format : 0
     * vip : 8888
     * qinqing_price : 0.00
     * thumbs : /public/upload/image/20200510/57b2df4c6eab87cadd01e1e7b3a2b48e.png,/public/upload/image/20200510/2898f32cf38dfb85b363fc378d7870a7.png
     * type : 0
     * exchange_type : 0
     */

    public String list_pic_img;
    /**
     * price, discounts_price, original_price, coupon_price and qinqing_price are separate decimal
     * strings, for example "188.00", "188.00", "0.00", "0.00" and "0.00".
     */
    public String price;
    public String sort;
    public String status;
    public String sale_nums;
    public String postage;
    public String point;
    public String original_price;
    public String addtime;
    public String xfyl_money;
    public String href;
    /**
     * The sample sends the boolean false here, which Gson stores as the string "false". A null or
     * empty check therefore does not detect a missing video.
     */
    public String video_url;
    public String zhuanqu_id;
    public String detail_pic_img;
    public String thumb;
    public String name;
    public String id;
    public String title_img;
    public String shop_name;
    public String discounts_price;
    /**
     * A string flag, "0" in the sample, not a boolean.
     */
    public String is_qin;
    public String coupon_price;
    public String sale_format;
    public String shop_uid;
    public String vip;
    public String qinqing_price;
    /**
     * One comma-separated string of image paths, holding two paths in the sample, to be split
     * before use.
     */
    public String thumbs;
    public String type;
    public String exchange_type;
    public String cover_image;
    public String detail;
    /**
     * A list of tag strings; the sample has two.
     */
    public List<String> label_row;

    // 自定义数据
    public String img;
    public String title;
    public String remark;
    public String product_type;
    public String netId;
    public String salesNum;
    public String shopUid;
    public String seeding_format;
    /**
     * Reuses FaceResultBaseBean.OrderCommentsBean for the seeding data.
     */
    public FaceResultBaseBean.OrderCommentsBean seeding;
    /**
     * playerView and vodPlayer are typed Object, so holders cast them to the player types they
     * store; the sample has no keys for them.
     */
    public Object playerView;
    public Object vodPlayer;
}
