/*
 * Holds one agreement text and a list of buttons, each with a name, icon, path and count kept as
 * text.
 */
package com.belvito.common.bean.bear;

import java.util.List;

public class BearHomeBean {

    public String service_agreement;
    public List<BtnBean> btn;

    public static class BtnBean {

        public String name;
        public String icon;
        public String path;
        public String num;
    }
}
