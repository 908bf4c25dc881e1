/*
 * Carries one live room's host and stream details between Android components by implementing
 * Parcelable. writeToParcel writes eight Strings and then the int isshop, and the protected Parcel
 * constructor reads them back in exactly that order. CREATOR hands the Parcel to that constructor
 * and builds typed arrays. Outside parceling it is a plain bean with getters and setters.
 */
package com.belvito.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间（观看直播时通过 Intent 传递）
 */
public class LiveBean implements Parcelable {

    private String uid;//主播 id
    private String avatar;//头像
    private String avatarThumb;//头像缩略图
    private String userNiceName;//昵称
    private String title;//直播标题
    private String stream;//流名
    private String pull;//播放地址
    private String xycode;//邀请码
    private int isshop;//是否开了小店

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getPull() {
        return pull;
    }

    public void setPull(String pull) {
        this.pull = pull;
    }

    public String getXycode() {
        return xycode;
    }

    public void setXycode(String xycode) {
        this.xycode = xycode;
    }

    public int getIsshop() {
        return isshop;
    }

    public void setIsshop(int isshop) {
        this.isshop = isshop;
    }

    public LiveBean() {
    }

    protected LiveBean(Parcel in) {
        // Reads must mirror writeToParcel field for field because Parcel values carry no names.
        // Swapping two readString calls would put, say, the title into stream, and a new field
        // must be added at the same place in both methods.
        uid = in.readString();
        avatar = in.readString();
        avatarThumb = in.readString();
        userNiceName = in.readString();
        title = in.readString();
        stream = in.readString();
        pull = in.readString();
        xycode = in.readString();
        isshop = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(avatar);
        dest.writeString(avatarThumb);
        dest.writeString(userNiceName);
        dest.writeString(title);
        dest.writeString(stream);
        dest.writeString(pull);
        dest.writeString(xycode);
        // Written last to match the readInt at the end of the constructor; null Strings above are
        // written and read back as null by Parcel.
        dest.writeInt(isshop);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the object from a
     * Parcel.
     */
    public static final Creator<LiveBean> CREATOR = new Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel in) {
            return new LiveBean(in);
        }

        @Override
        public LiveBean[] newArray(int size) {
            return new LiveBean[size];
        }
    };

}
