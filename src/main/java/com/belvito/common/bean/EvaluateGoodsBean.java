/*
 * Holds one product's review draft: ids, star rating, text, an anonymity flag, product display
 * data and evaluateRes, the picked media.
 */
package com.belvito.common.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class EvaluateGoodsBean {

    /**
     * orderId : 4
     * productId : 1
     * productSkuId : 1
     * starNum : 5
     * content :
     * isAnonymous : false
     */

    public String orderId;
    public String productId;
    public String productSkuId;
    /**
     * An int that starts at 0 until a rating is set.
     */
    public int starNum;
    public String content;
    public boolean isAnonymous;

    /**
     * productSkuName : 我们的规格
     * productName : 商品名称是老板
     */

    public String productSkuName;
    public String productName;

    public String productImg;

    /**
     * Starts as an empty ArrayList, so callers can add LocalMedia items without a null check.
     */
    public List<LocalMedia> evaluateRes = new ArrayList<>();
}
