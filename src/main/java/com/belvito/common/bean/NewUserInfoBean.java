/*
 * Holds a user's profile and agent data and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel writes each parcelled field in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that sequence. The two must
 * stay in step: a Parcel carries no field names, so any mismatch shifts every later value into the
 * wrong field. Only the Strings and the is_chat flag named in those two methods travel. The lists,
 * car, and the career, home, permanent and banner fields are not written, so a copy rebuilt from a
 * Parcel has them null.
 */
package com.belvito.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//用户详情
public class NewUserInfoBean  implements Parcelable {

    //个人信息
    public String id;
    public String user_nicename;
    public String create_time;
    public String avatar;
    public String avatar_thumb;
    public String sex;
    public String signature;
    public String coin;
    public String votes;
    public String votestotal;
    public String consumption;
    public String province;
    public String city;
    public String birthday;
    public String location;
    public String rank;
    public String balance;
    public String user_login;
    public String openid;
    public String mobile;
    public String vip;
    public String xycode;
    public String is_salesman;
    public String zhuli_auth;
    public String exchange;
    public String user_is_recommend;
    public String brand_check_uid;
    public String rank_blue;
    public String zhuli_auth_num;
    public String isx;
    /**
     * is_rob starts as an empty string, but after a round trip through a Parcel it takes whatever
     * was written, including null.
     */
    public String is_rob = "";
    public String user_point;
    public String is_shop;
    public String level;
    public String level_anchor;
    public String lives;
    public String follows;
    public String fans;
    public String likes;
    public String profit_total;
    public String is_wx;
    public String age;
    public String medal_red;
    public String medal_blue;
    public String member_role;//会员身份
    /**
     * is_chat is the only primitive that is parcelled; it is stored as one byte, 1 for true and 0
     * for false.
     */
    public boolean is_chat;//是否已经在礼物区登陆
    public String is_chat_msg;//是否已发送信息
    public String lever_img;//等级勋章
    public String level_anchor_img;//官方认证
    public String admin_type;//用户类型
    public String fans_count;//粉丝数
    public String is_select;//是否是官方推荐
    //代理信息
    public String agent_brand_name;
    public String agent_code;//代理码
    public String agent_code_url;//推广码
    public String agent_brand_icon;
    public String agent_level;
    public String is_factory;
    public String is_house;
    public String is_shoppe;
    public String other_day;
    public String is_sphere;

    /**
     * Adding a field does not make it parcelable; it must also be appended to writeToParcel and
     * read at the same position in the Parcel constructor.
     */
    public List<IconList> user_identity;
    public List<AgentCodeBase> agent_code_base;

    public UserCarBean car;
    public String user_career;//职业
    public String home_area;//区
    public String home_city;//市
    public String home_province;//省
    public String permanent_area;//区
    public String permanent_city;//市
    public String permanent_province;//省
    public String user_banner;//背景


    /**
     * The no-argument constructor leaves every field at its default, so is_rob is empty and the
     * rest are null or false.
     */
    public NewUserInfoBean() {
    }

    /**
     * Reads fields in write order, not declaration order: votes is followed by consumption and
     * then votestotal, other_day comes right after age, and is_sphere right after is_chat. For
     * example, swapping the consumption and votestotal reads here would give each field the
     * other's value after a round trip.
     */
    protected NewUserInfoBean(Parcel in) {
        id = in.readString();
        user_nicename = in.readString();
        create_time = in.readString();
        avatar = in.readString();
        avatar_thumb = in.readString();
        sex = in.readString();
        signature = in.readString();
        coin = in.readString();
        votes = in.readString();
        consumption = in.readString();
        votestotal = in.readString();
        province = in.readString();
        city = in.readString();
        birthday = in.readString();
        location = in.readString();
        rank = in.readString();
        balance = in.readString();
        user_login = in.readString();
        openid = in.readString();
        mobile = in.readString();
        vip = in.readString();
        xycode = in.readString();
        is_salesman = in.readString();
        zhuli_auth = in.readString();
        exchange = in.readString();
        user_is_recommend = in.readString();
        brand_check_uid = in.readString();
        rank_blue = in.readString();
        zhuli_auth_num = in.readString();
        isx = in.readString();
        is_rob = in.readString();
        user_point = in.readString();
        is_shop = in.readString();
        level = in.readString();
        level_anchor = in.readString();
        lives = in.readString();
        follows = in.readString();
        fans = in.readString();
        likes = in.readString();
        profit_total = in.readString();
        is_wx = in.readString();
        age = in.readString();
        other_day = in.readString();
        medal_red = in.readString();
        medal_blue = in.readString();
        member_role = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        is_chat = in.readByte() != 0;
        is_sphere = in.readString();
        is_chat_msg = in.readString();
        lever_img = in.readString();
        level_anchor_img = in.readString();
        admin_type = in.readString();
        fans_count = in.readString();
        is_select = in.readString();
        agent_brand_name = in.readString();
        agent_code = in.readString();
        agent_code_url = in.readString();
        agent_brand_icon = in.readString();
        agent_level = in.readString();
        is_factory = in.readString();
        is_house = in.readString();
        is_shoppe = in.readString();
    }

    /**
     * Lets Parcel readers rebuild instances: createFromParcel hands the Parcel to the protected
     * constructor, and newArray allocates an array of the requested size with null slots.
     */
    public static final Creator<NewUserInfoBean> CREATOR = new Creator<NewUserInfoBean>() {
        @Override
        public NewUserInfoBean createFromParcel(Parcel in) {
            return new NewUserInfoBean(in);
        }

        @Override
        public NewUserInfoBean[] newArray(int size) {
            return new NewUserInfoBean[size];
        }
    };


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes every parcelled value with writeString except is_chat; a null
     * String is written as null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(user_nicename);
        dest.writeString(create_time);
        dest.writeString(avatar);
        dest.writeString(avatar_thumb);
        dest.writeString(sex);
        dest.writeString(signature);
        dest.writeString(coin);
        dest.writeString(votes);
        dest.writeString(consumption);
        dest.writeString(votestotal);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(birthday);
        dest.writeString(location);
        dest.writeString(rank);
        dest.writeString(balance);
        dest.writeString(user_login);
        dest.writeString(openid);
        dest.writeString(mobile);
        dest.writeString(vip);
        dest.writeString(xycode);
        dest.writeString(is_salesman);
        dest.writeString(zhuli_auth);
        dest.writeString(exchange);
        dest.writeString(user_is_recommend);
        dest.writeString(brand_check_uid);
        dest.writeString(rank_blue);
        dest.writeString(zhuli_auth_num);
        dest.writeString(isx);
        dest.writeString(is_rob);
        dest.writeString(user_point);
        dest.writeString(is_shop);
        dest.writeString(level);
        dest.writeString(level_anchor);
        dest.writeString(lives);
        dest.writeString(follows);
        dest.writeString(fans);
        dest.writeString(likes);
        dest.writeString(profit_total);
        dest.writeString(is_wx);
        dest.writeString(age);
        dest.writeString(other_day);
        dest.writeString(medal_red);
        dest.writeString(medal_blue);
        dest.writeString(member_role);
        // Encodes the boolean as a byte, 1 or 0; the constructor must read a byte at this same
        // position, between member_role and is_sphere.
        dest.writeByte((byte) (is_chat ? 1 : 0));
        dest.writeString(is_sphere);
        dest.writeString(is_chat_msg);
        dest.writeString(lever_img);
        dest.writeString(level_anchor_img);
        dest.writeString(admin_type);
        dest.writeString(fans_count);
        dest.writeString(is_select);
        dest.writeString(agent_brand_name);
        dest.writeString(agent_code);
        dest.writeString(agent_code_url);
        dest.writeString(agent_brand_icon);
        dest.writeString(agent_level);
        dest.writeString(is_factory);
        dest.writeString(is_house);
        dest.writeString(is_shoppe);
    }
}
