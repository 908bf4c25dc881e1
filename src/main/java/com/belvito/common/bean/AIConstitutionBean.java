/*
 * Data holder pairing a title with an int progress and an isMax flag.
 */
package com.belvito.common.bean;

public class AIConstitutionBean {

    public String title;
    public boolean isMax;
    public int progress;
}
