/*
 * Models a freight template response: a list of freight rows plus a single row, where each row
 * holds public String fields. Rows compare by region only, so in hash sets or maps they are keyed
 * on province, city and area. id, name and the num and money values play no part in equality.
 */
package com.belvito.common.bean;

import java.util.List;
import java.util.Objects;

public class FreightTemplateBean {

    public List<FreightListBean> freight_list;

    public FreightListBean freight_row;

    public static class FreightListBean {
        public String id;
        public String name;
        public String num;
        public String money;
        public String add_num;
        public String add_money;
        public String province;
        public String city;
        public String area;

        @Override
        public boolean equals(Object o) {
            // The same reference returns true at once; instanceof is false for null, so
            // equals(null) returns false without a separate check.
            if (this == o) return true;
            if (!(o instanceof FreightListBean)) return false;
            FreightListBean bean = (FreightListBean) o;
            // Objects.equals counts two nulls as equal, so rows whose province, city and area are
            // all null equal each other.
            if (!Objects.equals(province, bean.province)) return false;
            if (!Objects.equals(city, bean.city)) return false;
            return Objects.equals(area, bean.area);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal rows always hash alike;
            // a null field adds 0. Example: province "a" (hash 97) with city and area null gives
            // 97, then 31*97 = 3007, then 31*3007 = 93217.
            int result = province != null ? province.hashCode() : 0;
            result = 31 * result + (city != null ? city.hashCode() : 0);
            result = 31 * result + (area != null ? area.hashCode() : 0);
            return result;
        }
    }
}
