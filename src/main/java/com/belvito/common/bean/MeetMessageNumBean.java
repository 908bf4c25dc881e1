/*
 * Wraps one count string; callers must parse it to use it as a number.
 */
package com.belvito.common.bean;

public class MeetMessageNumBean {

    public String count;
}
