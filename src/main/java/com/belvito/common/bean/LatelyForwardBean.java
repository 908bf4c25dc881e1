/*
 * Serializable entry whose Gson @SerializedName fields map img, name, id, type and rele_group_id.
 * The isSelect and isGroup flags carry no annotation.
 */
package com.belvito.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LatelyForwardBean implements Serializable {
    /**
     * name : 女模特
     * id : 72
     * type : user
     */

    @SerializedName("img")
    public String img;
    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public String id; // id==uid==touid
    public boolean isSelect;

    public boolean isGroup;
    @SerializedName("type")
    public String type;
    @SerializedName("rele_group_id")
    public String rele_group_id;

    public LatelyForwardBean() {
    }

    /**
     * Sets only type and id; every other field keeps its default of null or false.
     */
    public LatelyForwardBean(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
