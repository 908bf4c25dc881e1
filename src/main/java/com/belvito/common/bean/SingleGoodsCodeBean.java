/*
 * Holds one single-item code send record: scanlist carries the record header and scanlist_detail
 * one entry per scanned bar code. Detail entries point back to the header through sendlist_id,
 * which matches scanlist.id in the sample (25). All values are strings.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * @describe 单品码
 */

public class SingleGoodsCodeBean {

    /**
     * scanlist : {"id":"25","status":"0","remark":"","uid":"53","addtime":"1680081742","scan_order":"BD20230329224902589","scan_counts":"1","send_time":"1680081744"}
     * scanlist_detail : [{"id":"70","sendlist_id":"25","bar_code":"12345678","addtime":"1680081742"}]
     */

    public ScanlistBean scanlist;
    public List<ScanlistDetailBean> scanlist_detail;


    /**
     * The same header fields appear in SingleGoodsCodeRecordBean, but the two types aren't
     * related, so values must be copied field by field.
     */
    public static class ScanlistBean {
        /**
         * id : 25
         * status : 0
         * remark :
         * uid : 53
         * addtime : 1680081742
         * scan_order : BD20230329224902589
         * scan_counts : 1
         * send_time : 1680081744
         */

        public String id;
        public String status;
        public String remark;
        public String uid;
        public String addtime;
        public String scan_order;
        public String scan_counts;
        public String send_time;
    }

    public static class ScanlistDetailBean {
        /**
         * id : 70
         * sendlist_id : 25
         * bar_code : 12345678
         * addtime : 1680081742
         */

        public String id;
        public String sendlist_id;
        public String bar_code;
        public String addtime;
    }
}
