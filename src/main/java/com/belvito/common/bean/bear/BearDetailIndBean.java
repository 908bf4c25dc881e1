/*
 * Pairs an image address with a selection flag that starts false.
 */
package com.belvito.common.bean.bear;

public class BearDetailIndBean {
    public boolean isSelect;
    public String imgUrl;
}
