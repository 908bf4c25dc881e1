/*
 * Container with no logic that bundles the is_aicamera and brand_yunnan strings, search lists
 * typed by HomeBean's nested beans, synthesize_state_desc entries typed by SkinProfileRecordBean,
 * and a list of ZhuanQuBean records.
 */
package com.belvito.common.bean;

import java.util.List;

public class HomeShopBean {

    /**
     * is_aicamera : 1
     * synthesize_state_desc : [{"type":"A","desc":"良"},{"type":"B","desc":"中"},{"type":"C","desc":"差"}]
     */

    public String is_aicamera;
    public String brand_yunnan;
    public List<HomeBean.PrivateSearchBean> private_search;
    public List<HomeBean.PublicSearchBean> public_search;
    public List<SkinProfileRecordBean.SynthesizeStateDescBean> synthesize_state_desc;
    public List<ZhuanQuBean> zhuanqu;

    /**
     * Each entry keeps name, image and id as strings, so the sample id 6 is held as text.
     */
    public static class ZhuanQuBean {
        /**
         * name : AI智能
         * id : 6
         */

        public String name;
        public String image;
        public String id;
    }

}
