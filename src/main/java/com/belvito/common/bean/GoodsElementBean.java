/*
 * A name with a count, both held as String, so the count must be parsed before it is used as a
 * number.
 */
package com.belvito.common.bean;

/**
 * @Describe:入驻成分品牌bean
 */
public class GoodsElementBean {

    public String name;
    public String count;

}
