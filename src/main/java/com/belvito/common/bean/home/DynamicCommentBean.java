/*
 * Models a top-level comment together with its replies, which sit in replylist. Each reply is a
 * CommentItemListBean that repeats the comment fields and adds a quoted target comment, a comment
 * id and a reply status. The UI flags isUnfold and hasMore sit beside the data fields.
 */
package com.belvito.common.bean.home;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentBean {

    /**
     * Created empty, so callers can iterate or append without a null check unless something
     * assigns null.
     */
    public List<CommentItemListBean> replylist = new ArrayList<>();

    public String id;
    public String dynamicid;
    public String parentid;
    public String uid;
    public String touid;
    public String content;
    public String length;
    public String add_time;
    public String likes;
    public String status;
    public String voice;
    public String datetime;
    public UserLiveResBean userinfo;
    public UserLiveResBean touserinfo;
    public boolean isUnfold;
    /**
     * Starts true, so a new comment counts as having more replies until a caller clears it.
     */
    public boolean hasMore = true;

    public String status_time;
    public String type;

    public String replys;
    public String comments;
    public String status_uid;
    public String status_remark;

    /**
     * Holds only the content text of the comment a reply points to, and is used by
     * CommentItemListBean.tocommentinfo.
     */
    public static class TocommentinfoBean {

        public String content;
    }

    public static class CommentItemListBean {

        /**
         * Int positions stored beside the reply data, presumably for locating it in a nested list;
         * nothing here sets them, so both start at 0.
         */
        public int parentPosition;
        public int childPosition;

        public String id;
        public String dynamicid;
        public String parentid;
        public String uid;
        public String touid;
        public String content;
        public String length;
        public String add_time;
        public String likes;
        public String status;
        public String voice;
        public String datetime;
        public UserLiveResBean userinfo;
        public UserLiveResBean touserinfo;
        public TocommentinfoBean tocommentinfo;
        public String commentid;
        public String reply_status;

        public String status_time;

        public String status_uid;
        public String status_remark;
    }


}
