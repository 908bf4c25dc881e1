/*
 * Data holder for one record in detail: person fields such as name, sex, age and xycode, note
 * pairs such as taise with taise_note and shese with shese_note, a TizhiBean of nine strings, and
 * nested note groups. JingluobaojianBean, ShiliaoNoBean and ShiliaoOkBean share the same shape of
 * title, note and a list of XueImageArrBean name-image pairs. ZhengxingBean entries carry text
 * fields plus a local isExpand flag.
 */
package com.belvito.common.bean;

import java.util.List;

public class AIRecordDetailBean {
    public String tizji_name;
    public String add_time;
    public String name;
    public String image;
    public String sex;
    public String age;
    public String xycode;
    public String uid;
    public String ai_user_id;
    public String to_uid;
    public String taise;
    public String taise_note;
    public String shese;
    public String shese_note;
    public String desc;
    public String explain;
    public String explain_url;
    public String changjianbiaoxian;
    public String fabingqingxiang;
    public String avatar;
    public String status;
    public String id;
    public TizhiBean tizhi;
    public JingluobaojianBean jingluobaojian;
    public ShiliaoNoBean shiliao_no;
    public ShiliaoOkBean shiliao_ok;

    /**
     * These three lists reuse JingluobaojianBean, so each entry carries a title, a note and an
     * xue_image_arr list.
     */
    public List<JingluobaojianBean> taizhi;
    public List<JingluobaojianBean> shexing;
    public List<JingluobaojianBean> tiaoli;
    public List<ZhengxingBean> zhengxing;


    public static class TizhiBean {
        public String pinghe;
        public String qiyu;
        public String qixu;
        public String yangxu;
        public String yinxu;
        public String tanshi;
        public String shire;
        public String xueyu;
        public String tebing;
    }

    public static class JingluobaojianBean {
        public String title;
        public String note;
        public List<XueImageArrBean> xue_image_arr;
    }

    /**
     * Name and image pair reused by the image lists in JingluobaojianBean, ShiliaoNoBean and
     * ShiliaoOkBean.
     */
    public static class XueImageArrBean {
        public String name;
        public String image;
    }

    public static class ShiliaoNoBean {
        public String title;
        public String note;
        public List<XueImageArrBean> shiliao_image;
    }

    public static class ShiliaoOkBean {
        public String title;
        public String note;
        public List<XueImageArrBean> shiliao_image;
    }

    public static class ZhengxingBean {
        public String zhengxing_name;
        public String shiyiyundong;
        public String shiyishiwu;
        public String shiyiyinyue;
        public String shiyiyaoshan;
        public String jinjiyundong;
        public String jinjishiwu;
        public String jieshi;
        /**
         * The only boolean in this class; starts false and is toggled by code rather than filled
         * as text.
         */
        public boolean isExpand;
    }
}
