package com.pelbelia.mall.bean;

/**
 * The category of a goods: its own (third-level) id and the ids of its first and second levels.
 */
public class GoodsClassBean {

    private String id;
    private String oneClassId;
    private String twoClassId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOneClassId() {
        return oneClassId;
    }

    public void setOneClassId(String oneClassId) {
        this.oneClassId = oneClassId;
    }

    public String getTwoClassId() {
        return twoClassId;
    }

    public void setTwoClassId(String twoClassId) {
        this.twoClassId = twoClassId;
    }
}
