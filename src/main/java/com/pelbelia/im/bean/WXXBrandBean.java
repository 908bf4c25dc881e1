/*
 * Represents one message in a customer-service conversation. type decides which content field is
 * meaningful: "1" means a change request whose details sit in the nested MessageTBean, and any
 * other value is a plain text message in message. Each message also carries the sender uid, a
 * creation time, a success flag kept as a string, and a user_info that holds only the sender's
 * avatar.
 */
package com.pelbelia.im.bean;

/**
 * 我想型客服会话的一条消息：type "1" 为资料修改申请（内容在 message_T），其余为普通文字消息 message
 */
public class WXXBrandBean {

    private String uid;
    /**
     * This is a string, so the check for a change request must compare with "1" using equals, not
     * a number test.
     */
    private String type;
    /**
     * Holds the text of plain messages. For type "1" the content is in message_T instead.
     */
    private String message;
    /**
     * Kept as the text the server sent, and nothing here parses it into a date.
     */
    private String createTime;
    /**
     * A string here, while WxxListBean keeps is_success as an int, so values from the two classes
     * cannot be compared directly.
     */
    private String is_success;
    private UserInfoBean user_info;
    private MessageTBean message_T;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIs_success() {
        return is_success;
    }

    public void setIs_success(String is_success) {
        this.is_success = is_success;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public MessageTBean getMessage_T() {
        return message_T;
    }

    public void setMessage_T(MessageTBean message_T) {
        this.message_T = message_T;
    }

    /**
     * Only the avatar is mapped, so other keys inside user_info are not kept.
     */
    public static class UserInfoBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Holds the change request fields, all as strings: truename, a type with its type_name, code,
     * phone, id_card and remarks. This inner type is independent of the outer message type.
     */
    public static class MessageTBean {

        private String truename;
        private String type_name;
        private String type;
        private String code;
        private String phone;
        private String id_card;
        private String remarks;

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
