/*
 * Holds one selectable spec of a goods item: id, name, image, price, original price, stock and a
 * checked flag. Prices and stock are text, so numeric use needs a parse, and checked starts false.
 * sphere_price sits outside the accessor pattern as a public field that is read and written
 * directly.
 */
package com.belvito.common.bean;

/**
 * 商品的一个规格
 */
public class GoodsChooseSpecBean {

    private String id;//规格 id
    private String name;//规格名
    private String thumb;//图片
    private String price;//价格
    private String original_price;//原价
    private String num;//库存
    /**
     * Each spec keeps its own flag; nothing here unchecks other specs when one is set.
     */
    private boolean checked;//是否选中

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 领域价格
     */
    public String sphere_price;

}
