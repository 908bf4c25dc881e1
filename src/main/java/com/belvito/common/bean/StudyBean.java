/*
 * Holds a status string and an ordered list of items, each carrying only a type string such as
 * query_study_video.
 */
package com.belvito.common.bean;

import java.util.List;

public class StudyBean {


    /**
     * status : 200
     * items : [{"type":"query_study_video"},{"type":"query_study_coach"},{"type":"query_study_live"},{"type":"query_study_activity"}]
     */

    public String status;
    public List<ItemBean> items;

    public static class ItemBean {
        /**
         * type : query_study_video
         */

        public String type;
    }
}
