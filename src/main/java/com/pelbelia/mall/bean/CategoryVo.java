/*
 * Describes a category entry by class id, display name, type and sort type. All four are given
 * through the constructor and can be changed later through setters.
 */
package com.pelbelia.mall.bean;

public class CategoryVo {
    private String classID;
    private String name;
    private int type;
    private int sort_type;

    /**
     * The only constructor, so every field has to be supplied when an instance is made.
     */
    public CategoryVo(String classID,String name,int type,int sort_type){
        this.classID = classID;
        this.name = name;
        this.type = type;
        this.sort_type = sort_type;
    }

    public int getSort_type() {
        return sort_type;
    }

    public void setSort_type(int sort_type) {
        this.sort_type = sort_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
