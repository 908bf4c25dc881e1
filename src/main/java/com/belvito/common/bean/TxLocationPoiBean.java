/*
 * Holds one place from the location service: title, address, coordinates and distance. It also
 * carries a type marker for the province item at the top of a list and a checked flag for the
 * selected row. The public province, city and area fields sit apart from the getters and are
 * filled by pages.
 */
package com.belvito.common.bean;

/**
 * 腾讯位置服务的一个地点（poi）；province、city、area 由页面填写
 */
public class TxLocationPoiBean {

    private String title;//名称
    private String address;//地址
    /**
     * Stays null when never set; getLat and getLng on Location give the coordinates.
     */
    private Location location;//坐标
    /**
     * Defaults to 0 when never set, so a 0 can mean either a place right here or that no distance
     * was given.
     */
    private double _distance;//距离，米
    private int type;//1 为列表顶部的省份条目
    private boolean checked;//是否选中

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public double get_distance() {
        return _distance;
    }

    public void set_distance(double _distance) {
        this._distance = _distance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * These three are public and have no accessors; they stay null until a page assigns them.
     */
    public String province;
    public String city;
    public String area;

    /**
     * 坐标
     */
    public static class Location {

        private double lat;//纬度
        private double lng;//经度

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

    }
}
