/*
 * Carries one category from the JSON reply, through the category screen, into the result intent.
 * The JSON keys map onto id and name, and the checked flag lives only on the device. writeToParcel
 * and the protected constructor move all three fields across an intent.
 */
package com.pelbelia.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A business category of a shop application (id "gc_id", name "gc_name"); checked marks it as
 * chosen on the category screen. Parcelable so the chosen list can go back in the result intent.
 */
public class ManageClassBean implements Parcelable {

    private String mId;
    private String mName;
    private boolean mChecked;

    public ManageClassBean() {
    }

    /**
     * Reads in the same order writeToParcel writes: id, then name, then the flag byte. Changing
     * one order without the other shifts every value. A stored byte 1 reads back as true, and a 0
     * as false.
     */
    protected ManageClassBean(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mChecked = in.readByte() != 0;
    }

    @JSONField(name = "gc_id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "gc_id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "gc_name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "gc_name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * The flag is left out of both JSON output and JSON input, so a reply cannot preselect a
     * category.
     */
    @JSONField(serialize = false)
    public boolean isChecked() {
        return mChecked;
    }

    @JSONField(deserialize = false)
    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeByte((byte) (mChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ManageClassBean> CREATOR = new Creator<ManageClassBean>() {
        @Override
        public ManageClassBean createFromParcel(Parcel in) {
            return new ManageClassBean(in);
        }

        @Override
        public ManageClassBean[] newArray(int size) {
            return new ManageClassBean[size];
        }
    };
}
