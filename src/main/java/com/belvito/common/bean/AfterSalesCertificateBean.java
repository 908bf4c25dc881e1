/*
 * Data holder for one materiaUrl and its type string.
 */
package com.belvito.common.bean;

public class AfterSalesCertificateBean {

    public String materiaUrl;
    public String type;//（0-图片 1-视频）

}
