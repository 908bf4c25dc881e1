package com.belvito.common.bean;

import java.util.List;

/**
 * isSelect on each channel is local selection state, not data from the source.
 */
public class RechargeChannelBean {
    public String path;//HTML
    public List<PaylistBean> paylist;

    public static class PaylistBean {
        public String id;//ID
        public String name;//名称
        public String image;//图片
        public String sample_image;//按钮图片
        public String thumb;//缩略
        public String href;//连接
        public boolean isSelect;//是否选中
        public String bank_names;//银行
        public String bank_title;//银行 开户行 title
        public String bank_name;//银行账户名称
        public String bank_no;//账号
        /**
         * The type code decides which account fields apply.
         */
        public String type;//类型  0:其它,1:微信,2:支付宝,3:银联,4:苹果

    }
}
