/*
 * Request parameters for one answered question, where content joins the chosen answer ids with
 * commas, for example "4,5,6,7".
 */
package com.belvito.common.bean;

import java.io.Serializable;

public class FaceEvaluateParmaBean implements Serializable {
    /**
     * id : 2
     * type : 1
     * content : 4,5,6,7
     */

    public String id;
    public String type;
    public String content;
}
