/*
 * Holds one page of CreateChatBean results with paging counters and a hasNext flag.
 */
package com.belvito.common.bean;

import java.util.List;

public class SelectBean {
    public int total;
    public int current;
    public int size;
    public int count;//数量
    public boolean hasNext;
    public List<CreateChatBean> list;
}
