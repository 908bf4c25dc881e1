/*
 * Plain data holder with two string fields, each read and written through a matching getter and
 * setter, with no logic of its own.
 */
package com.belvito.common.bean;

/**
 * 下单页显示的协议
 */
public class AgreementVo {

    private String post_title;//协议名称
    private String portal_url;//协议网页地址

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getPortal_url() {
        return portal_url;
    }

    public void setPortal_url(String portal_url) {
        this.portal_url = portal_url;
    }

}
