package com.belvito.common.bean;

/**
 * Same fields as SingleGoodsCodeBean.ScanlistBean, used for record lists.
 */
public  class SingleGoodsCodeRecordBean {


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
