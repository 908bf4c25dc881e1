/*
 * Holds setup data: two URLs, an agreement text, flag strings and a swipe list of image entries.
 * The class and SwipeBean both implement Serializable, so the whole object can go through Java
 * serialization.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

public class DomainPrepareBean implements Serializable {


    /**
     * agreement : 大家约定好哦
     * is_sphere : 1
     * p_xycode : 5151199
     */

    public String billboard_url;
    public String introduce_url;
    public String agreement;
    public String is_sphere;
    public String p_xycode;
    /**
     * Each entry wraps only an image path.
     */
    public List<SwipeBean> swipe;

    public static class SwipeBean implements Serializable {

        public String image;

    }
}
