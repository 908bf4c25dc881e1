/*
 * A mutable holder for one assist goods item and its specs, with fields behind plain getters and
 * setters.
 */
package com.pelbelia.main.bean;

import com.belvito.common.bean.GoodsChooseSpecBean;

import java.util.List;

/**
 * 运营助手的助力商品：名称、图片、规格列表，selct 为是否选中
 */
public class ZPGoodsbean {

    private String id;
    private String name;
    private String thumbs;
    /**
     * The setter keeps the given list reference and the getter returns it, so a caller's later
     * changes to that list show in this bean; it is null until set.
     */
    private List<GoodsChooseSpecBean> specs;
    /**
     * Defaults to false, so a goods item starts unselected.
     */
    private boolean selct;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public List<GoodsChooseSpecBean> getSpecs() {
        return specs;
    }

    public void setSpecs(List<GoodsChooseSpecBean> specs) {
        this.specs = specs;
    }

    public boolean isSelct() {
        return selct;
    }

    public void setSelct(boolean selct) {
        this.selct = selct;
    }
}
