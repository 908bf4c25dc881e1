/*
 * Feeds profit types to a wheel picker: getName returns profit_desc, so an entry whose description
 * is null shows no name.
 */
package com.belvito.common.bean;

import cn.qqtheme.framework.entity.WheelItem;

public class ProfitTypeBean implements WheelItem {
    public String profit_type;
    public String profit_icon;
    public String profit_desc;
    public String is_check;//是否默认选中

    @Override
    public String getName() {
        return profit_desc;
    }
}
