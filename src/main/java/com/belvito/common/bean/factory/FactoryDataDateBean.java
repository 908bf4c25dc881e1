/*
 * Holds a status, a goods list, and an expand flag that starts false.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class FactoryDataDateBean {
    public String status;
    public List<GoodsBean> goods;

    public boolean isExpand;

    public static class GoodsBean {
    }
}
