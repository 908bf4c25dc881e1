/*
 * Holds content text and a list of money amounts as Strings.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * @Description: 添加打赏金额 数据bean
 */
public class OrderTipsBean {

    public String content;
    public List<String> money_array;
}
