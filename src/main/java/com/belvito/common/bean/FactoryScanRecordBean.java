/*
 * Holds a record's creation time and total count with a list of per-SKU rows.
 */
package com.belvito.common.bean;

import java.util.List;

public class FactoryScanRecordBean {

    public String creationTime;
    public String totalCount;
    public List<FactoryScanSkuResponseBean> factoryScanSkuResponse;

    /**
     * Each row has its own creationTime, separate from the record's. number and containerNums are
     * strings, so Integer.parseInt on a non-numeric value would throw NumberFormatException.
     */
    public static class FactoryScanSkuResponseBean {

        public String name;
        public String specName;
        public String number;
        public String unit;
        public String creationTime;
        public String containerUnit;
        public String containerNums;
    }
}
