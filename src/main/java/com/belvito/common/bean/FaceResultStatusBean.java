/*
 * Holds a status string and a wait_second string, both null until set.
 */
package com.belvito.common.bean;

public class FaceResultStatusBean {

    public String status;
    public String wait_second;
}
