/*
 * Maps cash-account type codes to drawable resources.
 */
package com.belvito.common.util;

import com.belvito.common.R;

/**
 * 通用图标
 */
public class CommonIconUtil {

    /**
     * 提现账户类型的图标：1 支付宝，2 微信，3 银行卡
     */
    public static int getCashTypeIcon(int type) {
        switch (type) {
            case 1:
                return R.drawable.common_b_ic_cash_alipay;
            case 2:
                return R.drawable.common_b_ic_cash_wx;
            // Every code other than 1 and 2, including unknown ones, gets the bank card icon.
            default:
                return R.drawable.common_b_ic_cash_bank;
        }
    }
}
