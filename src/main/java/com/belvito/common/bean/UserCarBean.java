/*
 * Holds a car entry: an int id, swf text, swftime as a float, and words.
 */
package com.belvito.common.bean;

public class UserCarBean {


    /**
     * id : 4
     * swftime : 10
     */

    public int id;
    public String swf;
    public float swftime;
    public String words;
}
