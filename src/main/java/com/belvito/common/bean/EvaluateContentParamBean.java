/*
 * Forms the request data for a product review: ids, text, flags and a score as strings, plus a
 * thumbs list of ResBean media.
 */
package com.belvito.common.bean;

import java.util.List;

public class EvaluateContentParamBean {

    /**
     * productId : 2
     * thumbs : [{"type":"1","url":"https://p3.pstatp.com/large/30fe000296929917a176"}]
     * content : 水水水
     * productSkuId : 1
     * isAnonym : 0
     * qualityPoints : 5
     */

    public String productId;
    public String content;
    public String productSkuId;
    public String isAnonym;
    /**
     * isAppend has no key in the sample, so it stays null unless a caller sets it.
     */
    public String isAppend;
    public String qualityPoints;
    public List<ResBean> thumbs;

    /**
     * Pairs a media type code with a URL; the sample uses type "1" with an image URL.
     */
    public static class ResBean {
        /**
         * type : 1
         * url : https://p3.pstatp.com/large/30fe000296929917a176
         */

        public String type;
        public String url;
    }
}
