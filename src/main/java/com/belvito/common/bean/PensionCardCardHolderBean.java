/*
 * Holds a card holder's total and frozen balances plus one entry per card account, with all
 * amounts kept as text in public fields.
 */
package com.belvito.common.bean;

import java.util.List;

public class PensionCardCardHolderBean {
    public String frozenBalance;//冻结余额
    public String totalBalance;//总余额
    public List<CardAccountsBean> cardAccounts;//卡账户

    public static class CardAccountsBean {
        public String quota;//额度
        public String balance;//余额
        public String fronzenAmount;//冻结余额
        public String expireTime;//到期时间
    }
}
