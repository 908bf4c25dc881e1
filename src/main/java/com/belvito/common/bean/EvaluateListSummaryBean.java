/*
 * Holds four review counts as strings: the total and the counts with images, videos or appended
 * reviews.
 */
package com.belvito.common.bean;

public class EvaluateListSummaryBean {

    /**
     * totalCount : 5
     * hasImgCount : 0
     * hasVideoCount : 0
     * hasAppendCount : 4
     */

    public String totalCount;
    public String hasImgCount;
    public String hasVideoCount;
    public String hasAppendCount;
}
