/*
 * Holder for a title, a nickname and a date split into year, month and day.
 */
package com.belvito.study.bean;

public class CertificateBean {
    public String id;
    public String titleName;
    public String nickName;
    public String year;
    public String month;
    public String day;
}
