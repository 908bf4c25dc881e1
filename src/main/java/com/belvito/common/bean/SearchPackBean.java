/*
 * Holds a public search string and a list of UniversalGoodsBean goods.
 */
package com.belvito.common.bean;

import java.util.List;

public class SearchPackBean {
    public String public_search;
    //0公用搜索词1文旅产品、住宿、旅游服务、文创产品、文艺演出2车票3船票4机票5门票
    public List<UniversalGoodsBean> goods;
}
