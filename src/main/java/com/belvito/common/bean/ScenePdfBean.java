package com.belvito.common.bean;

import java.util.List;

/**
 * Two lists of the same item type, one for system PDFs and one for user PDFs.
 */
public class ScenePdfBean {
    public List<ContentBean> content;//系统pdf（0.后台列表1、实景验房2、名宿/度假村3、农家乐民俗4、文化体验5、交通与大巴士 6、其他）'
    public List<ContentBean> user_content;//用户pdf（0.后台列表1、实景验房2、名宿/度假村3、农家乐民俗4、文化体验5、交通与大巴士 6、其他）'

    public static class ContentBean {
        public String id;
        public String is_del;
        public String add_time;
        public String title;//标题
        public String name;// 名字
        /**
         * Holds a JSON array as a string; parse it to get the addresses.
         */
        public String content;//pdf地址json数组
        public String status;//状态 0禁用 1启用
        public String uid;//user id
        /**
         * Both flags are local state, not from the source.
         */
        public boolean isSelect;//选中
        public boolean isUserPdf;//是自己上传的
    }
}
