/*
 * Maps a paged comment response, with paging fields at the top level and a list of ListBean
 * comments that each hold their own ReplyBean replies. Gson binds each annotated field to the key
 * named in @SerializedName. Fields with no annotation are matched by field name under default
 * naming: replies, isUnfold, page and childPosition. Screens can then set these fields per item.
 */
package com.belvito.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentBean {
    /**
     * Null when the response has no list key, so callers check before iterating.
     */
    @SerializedName("list")
    public List<ListBean> list;
    @SerializedName("pageNum")
    public String pageNum;
    @SerializedName("pageSize")
    public String pageSize;
    @SerializedName("size")
    public String size;
    @SerializedName("startRow")
    public String startRow;
    @SerializedName("endRow")
    public String endRow;
    @SerializedName("total")
    public String total;
    @SerializedName("pages")
    public String pages;
    @SerializedName("prePage")
    public String prePage;
    @SerializedName("nextPage")
    public String nextPage;
    @SerializedName("navigateFirstPage")
    public String navigateFirstPage;
    @SerializedName("navigateLastPage")
    public String navigateLastPage;
    @SerializedName("navigatePages")
    public String navigatePages;
    /**
     * This flag and the three below are primitives, so a missing key leaves them false.
     */
    @SerializedName("hasPreviousPage")
    public boolean hasPreviousPage;
    @SerializedName("hasNextPage")
    public boolean hasNextPage;
    @SerializedName("isFirstPage")
    public boolean isFirstPage;
    @SerializedName("isLastPage")
    public boolean isLastPage;
    /**
     * Page numbers arrive here as strings, not ints.
     */
    @SerializedName("navigatepageNums")
    public List<String> navigatepageNums;

    public static class ListBean {
        @SerializedName("dynamicBizId")
        public String dynamicBizId;
        @SerializedName("commentId")
        public String commentId;
        @SerializedName("userName")
        public String userName;
        @SerializedName("authorPublish")
        public boolean authorPublish;
        /**
         * Declared int, so Gson parses a numeric string such as "3" but throws on non-numeric
         * text.
         */
        @SerializedName("replyCount")
        public int replyCount;
        @SerializedName("type")
        public String type;

        /**
         * With no annotation, this binds to a JSON key spelled exactly "replies".
         */
        public List<ReplyBean> replies;

        @SerializedName("avatar")
        public String avatar;
        @SerializedName("content")
        public String content;
        @SerializedName("publishTime")
        public String publishTime;
        @SerializedName("userId")
        public String userId;

        /**
         * isUnfold and page start as false and 0 unless the payload has keys of those names.
         */
        public boolean isUnfold;
        public int page;
    }

    /**
     * Serializable, unlike CommentBean and ListBean, so a reply can go through Java serialization
     * on its own.
     */
    public static class ReplyBean implements Serializable {
        @SerializedName("userName")
        public String userName;
        @SerializedName("dynamicBizId")
        public String dynamicBizId;
        @SerializedName("commentId")
        public String commentId;
        @SerializedName("commentUserName")
        public String commentUserName;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("content")
        public String content;
        @SerializedName("publishTime")
        public String publishTime;
        @SerializedName("userId")
        public String userId;

        /**
         * Starts at 0, since no sample key feeds it.
         */
        public int childPosition;
    }
}
