/*
 * One goods entry with text fields, an expand flag, and a nested list of pin_huoma entries that
 * repeat the ctype, tm_code and factory_id fields.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class FactoryDialogGoodsInfoBean {

    public String id;
    public String ctype;
    public String packing_spec;
    public String pinma_count;
    public String house_id;
    public String factory_id;
    public String tm_code;
    public List<PinHuomaBean> pin_huoma;
    public boolean isExpand;

    public static class PinHuomaBean {

        public String ctype;
        public String tm_code;
        public String factory_id;
    }
}
