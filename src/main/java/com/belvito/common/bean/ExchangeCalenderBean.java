/*
 * Maps a calendar response into two lists. rili holds day entries with a check flag, day, weekday,
 * lunar text and that text's color. content holds task entries with a count, name, icon and path.
 */
package com.belvito.common.bean;

import java.util.List;

public class ExchangeCalenderBean {
    public List<RiliBean> rili;
    public List<ContentBean> content;

    public static class RiliBean {
        /**
         * is_check : 0
         * day : 1
         * day_week : 2
         * day_lunar : 丁丑年狗年（己丑牛月）初八
         * day_lunar_color : #FF8702
         */

        public String is_check;
        public String day;
        public String day_week;
        public String day_lunar;
        /**
         * A hex color string such as "#FF8702".
         */
        public String day_lunar_color;
    }

    public static class ContentBean {
        /**
         * num : 3
         * name : 签到
         * icon : /public/upload/image/20200411/5cca8ed6bbee75b1af02a528f580ea2c.png
         * path : exchange_score/signIn
         */

        public String num;
        public String name;
        public String icon;
        /**
         * A relative route string such as "exchange_score/signIn".
         */
        public String path;
    }
}
