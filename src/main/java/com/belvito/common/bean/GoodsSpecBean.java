/*
 * Holds one spec's id, name, count, price and thumb, and is Parcelable so it can be passed through
 * an Android Parcel. writeToParcel and the Parcel constructor move only five fields, and they must
 * keep the same order: spec_id, spec_name, spec_num, price, thumb. Two accessor sets,
 * getId/getName/getNum and getSpec_id/getSpec_name/getSpec_num, read and write the same protected
 * fields.
 */
package com.belvito.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsSpecBean implements Parcelable {
    protected String spec_id;
    protected String spec_name;
    protected String spec_num;
    protected String thumb;
    protected String price;
    protected String original_price;
    public String sphere_price = "";
    public String min_price = "";

    /**
     * Android uses CREATOR to rebuild instances: createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array filled with nulls.
     */
    public static final Creator<GoodsSpecBean> CREATOR = new Creator<GoodsSpecBean>() {
        @Override
        public GoodsSpecBean createFromParcel(Parcel in) {
            return new GoodsSpecBean(in);
        }

        @Override
        public GoodsSpecBean[] newArray(int size) {
            return new GoodsSpecBean[size];
        }
    };

    /**
     * The empty constructor leaves every protected field null, while sphere_price and min_price
     * start as "".
     */
    public GoodsSpecBean() {

    }

    /**
     * Reads the strings in the order writeToParcel wrote them. Swapping two reads, say price and
     * thumb, would put each value into the other field with no error.
     */
    public GoodsSpecBean(Parcel parcel) {
        this.spec_id = parcel.readString();
        this.spec_name = parcel.readString();
        this.spec_num = parcel.readString();
        this.price = parcel.readString();
        this.thumb = parcel.readString();
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    /**
     * An alias for getSpec_id, so setId and setSpec_id change the same field.
     */
    public String getId() {
        return spec_id;
    }

    public void setId(String id) {
        this.spec_id = id;
    }

    public String getName() {
        return spec_name;
    }

    public void setName(String name) {
        this.spec_name = name;
    }

    public String getNum() {
        return spec_num;
    }

    public void setNum(String num) {
        this.spec_num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getSpec_num() {
        return spec_num;
    }

    public void setSpec_num(String spec_num) {
        this.spec_num = spec_num;
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused; these five writes must stay in step with the constructor's
     * reads.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(spec_id);
        parcel.writeString(spec_name);
        parcel.writeString(spec_num);
        parcel.writeString(price);
        parcel.writeString(thumb);
    }
}
