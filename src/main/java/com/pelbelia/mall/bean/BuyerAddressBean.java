/*
 * Holds one buyer address as plain fields with getters and setters and makes it Parcelable.
 * writeToParcel writes id, name, phoneNum, province, city, zone and address as strings and
 * isDefault as an int. The Parcel constructor reads them back in that exact order, so the two must
 * always change together. CREATOR is what Android calls to rebuild one object or an array of them.
 */
package com.pelbelia.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 买家收货地址：Mall.getBuyerAddress 返回的一条地址（姓名、电话、省市区、详细地址、是否默认），
 * 地址选择页通过 Intent 的 "mallBuyerAddress" 传回，所以实现 Parcelable。
 */
public class BuyerAddressBean implements Parcelable {

    private String id;
    private String name;
    private String phoneNum;
    private String province;
    private String city;
    private String zone;
    private String address;
    /**
     * Kept as an int and moved with writeInt/readInt, unlike the string fields.
     */
    private int isDefault;

    /**
     * Leaves every field null or 0, to be filled through the setters.
     */
    public BuyerAddressBean() {
    }

    /**
     * Reads in the order writeToParcel writes. Reordering one side without the other would put
     * values into the wrong fields.
     */
    protected BuyerAddressBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        phoneNum = in.readString();
        province = in.readString();
        city = in.readString();
        zone = in.readString();
        address = in.readString();
        isDefault = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild objects from a Parcel.
     */
    public static final Creator<BuyerAddressBean> CREATOR = new Creator<BuyerAddressBean>() {
        @Override
        public BuyerAddressBean createFromParcel(Parcel in) {
            return new BuyerAddressBean(in);
        }

        @Override
        public BuyerAddressBean[] newArray(int size) {
            return new BuyerAddressBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the reads in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phoneNum);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(zone);
        dest.writeString(address);
        dest.writeInt(isDefault);
    }
}
