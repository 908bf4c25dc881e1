package com.belvito.common.bean;

import java.util.List;

/**
 * @describe 场景 item 切换
 */

public  class SwitchSceneBean {


    /**
     * Each entry is one switchable scene, identified by id with a display name.
     */
    public  List<ContentBean> content;

    public  static class ContentBean {
        /**
         * id : 14
         * name : 分享
         */

        public String id;
        public String name;
    }
}
