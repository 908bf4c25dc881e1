/*
 * Data holder with private fields and one getter and setter per field, covering ids, an invite
 * code, brand details, a lock flag and an int brand_is_check. The one-argument constructor sets
 * only brand_name, leaving every other field null or zero.
 */
package com.belvito.common.bean;

public class AgentCodeBase {

    private String id;
    private String uid;

    private String one_uid;
    /**
     * 邀请码 code
     */
    private String code;

    private String brand_uid;

    /**
     * Kept as a raw string; no time parsing happens in this class.
     */
    private String addtime;

    /**
     * 是否锁定 code
     */
    private String islock;

    private String brand_name;
    private String brand_log;

    /**
     * An int, unlike every other field, so it reads as 0 rather than null when never set.
     */
    private int brand_is_check;

    /**
     * Kept alongside the one-argument form so an instance can still be made empty and filled
     * through the setters.
     */
    public AgentCodeBase() {
    }

    public AgentCodeBase(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOne_uid() {
        return one_uid;
    }

    public void setOne_uid(String one_uid) {
        this.one_uid = one_uid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBrand_uid() {
        return brand_uid;
    }

    public void setBrand_uid(String brand_uid) {
        this.brand_uid = brand_uid;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getIslock() {
        return islock;
    }

    public void setIslock(String islock) {
        this.islock = islock;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_log() {
        return brand_log;
    }

    public void setBrand_log(String brand_log) {
        this.brand_log = brand_log;
    }

    public int getBrand_is_check() {
        return brand_is_check;
    }

    public void setBrand_is_check(int brand_is_check) {
        this.brand_is_check = brand_is_check;
    }
}
