/*
 * Holds the text of one filter label for the material tools, null until set.
 */
package com.belvito.common.bean;

/**
 * 素材工具的筛选标签
 */
public class LableToolsBean {

    private String label;//标签名

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
