/*
 * Holds a verification result with a status, a code, flag strings and image and path strings for
 * an advert and its target.
 */
package com.belvito.common.bean.fang;

public class FangTechVerifyBean {

    public String is_fang_order;
    public String guanggao_img;
    public String guanggao_path;
    public String to_path;
    public String status;
    public String xycode;
}
