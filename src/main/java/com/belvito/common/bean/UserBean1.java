/*
 * Holds a user entry with a check flag; fastjson reads and writes it through its accessors, so the
 * JSON key each annotated property uses comes from @JSONField rather than the getter name.
 */
package com.belvito.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserBean1 {
    private boolean mChecked;   //是否选中

    protected String uid;
    /**
     * The JSON key id is bound to getIds and setIds, so it lands here; the id field is written
     * only through setId.
     */
    protected String ids;
    protected String id;
    protected String userNiceName;
    protected String avatar;
    protected String avatarThumb;
    protected int sex;
    protected String xycode;
    private int is_owner; //是房主身份 1  普通成员或游客 0

    @JSONField(name = "is_owner")
    public int getIs_owner() {
        return is_owner;
    }

    @JSONField(name = "is_owner")
    public void setIs_owner(int is_owner) {
        this.is_owner = is_owner;
    }


    @JSONField(name = "xycode")
    public String getXycode() {
        return xycode;
    }

    @JSONField(name = "xycode")
    public void setXycode(String xycode) {
        this.xycode = xycode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    @JSONField(name = "id")
    public String getIds() {
        return ids;
    }

    @JSONField(name = "id")
    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @JSONField(name = "xycode")
    public String getId() {
        return id;
    }

    /**
     * Stores the input with the literal prefix 秀员号:, so setId("123") makes getId return 秀员号:123; a
     * second call rebuilds from its argument, so prefixes never stack.
     */
    @JSONField(name = "xycode")
    public void setId(String s) {
        id = "秀员号:" + s;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }


}
