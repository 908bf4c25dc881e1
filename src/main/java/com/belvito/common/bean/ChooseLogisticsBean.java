/*
 * Carries one courier option from a response and exposes it to the wheel picker through WheelItem.
 */
package com.belvito.common.bean;

import cn.qqtheme.framework.entity.WheelItem;

public class ChooseLogisticsBean implements WheelItem {

    /**
     * id : 4
     * express_name : 快运
     * express_thumb : /public/upload/image/20200901/f45f65f5ef6cbbb9c577bbd5552371cf.jpg
     * express_code : Kuaiyun
     */

    public String id;
    public String express_name;
    public String express_phone;
    public String express_thumb;
    public String express_code;

    /**
     * The picker shows the value of express_name, so a null name gives a null label.
     */
    @Override
    public String getName() {
        return express_name;
    }
}
