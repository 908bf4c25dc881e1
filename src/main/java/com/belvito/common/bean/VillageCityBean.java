/*
 * Holds a four-level region tree: each province has a list of cities, each city a list of
 * counties, and each county a list of townships, all nested as static classes. Every level carries
 * an areaId and an areaName. A caller walks the lists downward to reach a lower level, and a null
 * list at any level ends that walk.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 省、市、区县、乡镇四级地区
 */
public class VillageCityBean {

    /**
     * Id of this province; nothing here links ids across levels, so reaching a lower level always
     * goes through the nested lists.
     */
    private String areaId;
    private String areaName;//省
    /**
     * Stays null until it is set; a province without cities ends the walk here.
     */
    private List<CitiesBean> cities;//市

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    /**
     * 市
     */
    public static class CitiesBean {

        private String areaId;
        private String areaName;//市
        /**
         * Stays null until it is set; a city without counties ends the walk at the city.
         */
        private List<CountiesBean> counties;//区县

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<CountiesBean> getCounties() {
            return counties;
        }

        public void setCounties(List<CountiesBean> counties) {
            this.counties = counties;
        }

        /**
         * 区县
         */
        public static class CountiesBean {

            private String areaId;
            private String areaName;//区县
            /**
             * Stays null until it is set; townships are the lowest level, so this list is the last
             * one to walk.
             */
            private List<VillageBean> village;//乡镇

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public List<VillageBean> getVillage() {
                return village;
            }

            public void setVillage(List<VillageBean> village) {
                this.village = village;
            }

            /**
             * 乡镇
             */
            public static class VillageBean {

                /**
                 * A township has no list below it, so only its id and name are kept.
                 */
                private String areaId;
                private String areaName;//乡镇

                public String getAreaId() {
                    return areaId;
                }

                public void setAreaId(String areaId) {
                    this.areaId = areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

            }
        }
    }
}
