/*
 * Plain data holder for one home popup ad: id and pic are read through accessors, while path is a
 * public field used directly.
 */
package com.belvito.common.bean;

/**
 * 首页弹窗广告
 */
public class AdBean1 {

    private String id;//广告 id
    private String pic;//图片

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * 点击后打开的链接
     */
    public String path;

}
