/*
 * A percent_num, an is_select flag held as text, and a percent list; all three stay null until
 * assigned.
 */
package com.belvito.common.bean;

import java.util.List;

public class GoodsPercentBean {

    public String percent_num;
    public String is_select;
    public List<String> percent;
}
