package com.belvito.common.bean;

import com.belvito.common.bean.factory.WareHouseListBean;

import java.util.List;

/**
 * Merchant dashboard counts, all kept as strings exactly as the server sends them.
 */
public class MerchantDataBean {
    public String factory_id; // 工厂id
    public String house_id; // 仓库id
    public String agents_uid; // 代理uid

    // 仓库数值
    public String house_inventory_num; // 总库存
    public String puhuo_inventory; // 铺货库存
    public String now_inventory; // 仓库库存


    public String house_enter_num; // 入仓库 今日
    public String house_exit_num; // 出仓库 今日
    public String puhuo_wait_qian; // 待铺前


    public String shop_ok_house_num; // 今日铺货量
    public String shop_wait_house_num; // 已成功铺货
    public String scan_num; // 采购单数
    public String puhuo_count; // 铺货口令

    /**
     * Warehouse rows reuse the factory package's list item type.
     */
    public List<WareHouseListBean.ContentBean> content;
}
