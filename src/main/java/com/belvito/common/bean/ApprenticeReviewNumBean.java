/*
 * Data holder carrying a single wait_count value as a string.
 */
package com.belvito.common.bean;

public class ApprenticeReviewNumBean {

    public String wait_count;
}
