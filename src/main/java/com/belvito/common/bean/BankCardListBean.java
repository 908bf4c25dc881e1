/*
 * Serializable holder for one bank card entry: id, bank, holder name, type, account and an
 * is_fenhong flag string.
 */
package com.belvito.common.bean;

import java.io.Serializable;

public class BankCardListBean implements Serializable {

    public String id;
    public String account_bank;
    public String name;
    public String bank_type;
    public String account;
    public String is_fenhong;
    public String bank_name;

}
