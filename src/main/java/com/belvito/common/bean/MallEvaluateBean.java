package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优悦测试问题列表
 */
public class MallEvaluateBean implements Serializable {

    /**
     * id : 1
     * title : 最新测肤
     * type : 1
     * sort : 1
     * add_time : 75499754
     */

    public String id;
    public String title;
    public String image;
    public String descc;
    public String type;
    public String sort;
    public String add_time;
    public String zhuanqu_id;
    public String num;
    public String progress;
    /**
     * Answer options; order is as sent by the server.
     */
    public List<ChoicesBean> option;

    // 商城 测试 问题回答
    public boolean isValid; // 是否已经输入工筹
    public boolean is_end; // 是否显示结果按钮

    public static class ChoicesBean implements Serializable {
        /**
         * id : 1
         * title : 包包
         * descc :
         * type : A
         * add_time : 1634789147
         * zhuanqu_id : 1
         */

        public String id;
        public String title;
        public String descc;
        public String type;
        public String add_time;
        public String zhuanqu_id;
        public String shortAnswer; //忠实玩家、新兵
        /**
         * Id of the question to go to after this choice; jump_to_end overrides it.
         */
        public String next_id; // 跳转到指定的题目

        public String zhuanqu_topic_id; // 商城 数据
        public boolean isSelected; // 是否被选择
        public boolean jump_to_end; // 跳转到最后一题

    }
}
