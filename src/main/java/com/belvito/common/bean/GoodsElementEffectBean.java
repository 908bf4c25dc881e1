/*
 * Holds one element entry: text fields, a list of nested ingredient entries, and an isSelect flag
 * that is separate from the mapped text.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * @Describe:成分bean
 */
public class GoodsElementEffectBean {

    public String id;
    public String name;
    public String image;
    public String effect_content;
    public String ingredient_content;
    public String internet_content;
    public String manufacturers;
    public String add_time;
    public List<IngredientBean> ingredient;

    /**
     * A plain boolean that defaults to false, so a newly built entry is unselected until code sets
     * it.
     */
    public boolean isSelect;

    public static class IngredientBean {
        public String id;
        public String name;
        public String goal;
        public String liveness;
        public String remark;
    }
}
