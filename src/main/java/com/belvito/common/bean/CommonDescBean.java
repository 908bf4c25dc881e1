package com.belvito.common.bean;

import java.io.Serializable;

/**
 * A label with its text color and background color as hex strings like "#FE9F37".
 */
public class CommonDescBean implements Serializable {

    /**
     * title : 市值上涨
     * color : #FE9F37
     * background_color : #FFFFFF
     */

    public String title;
    public String color;
    public String background_color;
}
