/*
 * Gson maps a page of common lines into private fields behind getters. The result carries the page
 * counters and the records. Each record pairs a loading side and an unloading side, each with a
 * contact name, phone, area code, area name and street address, plus the line name and haul
 * distance. Only pages and records are exposed; current is read from the JSON but has no getter.
 */
package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of common lines (ntocc/tmsCommonLine/queryList). The record keys are the ones
 * LssMyXinZengChangYongDiZhiActivity posts, plus the area names.
 */
public class ChangYongXianLu {

    /**
     * Null when the response has no result key, so callers of getResult() check it before paging.
     */
    @SerializedName("result")
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Parsed but without a getter, so callers see only the total page count.
         */
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        /**
         * Null when the key is missing; an empty array gives an empty list.
         */
        @SerializedName("records")
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            @SerializedName("id")
            private String id;
            @SerializedName("lineName")
            private String lineName;
            /**
             * The distance is kept as the sent string; no unit or number conversion happens here.
             */
            @SerializedName("haulDistance")
            private String haulDistance;
            @SerializedName("freighterName")
            private String freighterName;
            @SerializedName("loadingPhone")
            private String loadingPhone;
            /** Area code; loadingName is its name. */
            @SerializedName("loadingAreaId")
            private String loadingAreaId;
            @SerializedName("loadingName")
            private String loadingName;
            @SerializedName("loadingAddress")
            private String loadingAddress;
            @SerializedName("dischargerName")
            private String dischargerName;
            @SerializedName("unloadPhone")
            private String unloadPhone;
            /** Area code; unloadName is its name. */
            @SerializedName("unloadAreaId")
            private String unloadAreaId;
            @SerializedName("unloadName")
            private String unloadName;
            @SerializedName("unloadAddress")
            private String unloadAddress;

            public String getId() {
                return id;
            }

            public String getLineName() {
                return lineName;
            }

            public String getHaulDistance() {
                return haulDistance;
            }

            public String getFreighterName() {
                return freighterName;
            }

            public String getLoadingPhone() {
                return loadingPhone;
            }

            public String getLoadingAreaId() {
                return loadingAreaId;
            }

            public String getLoadingName() {
                return loadingName;
            }

            public String getLoadingAddress() {
                return loadingAddress;
            }

            public String getDischargerName() {
                return dischargerName;
            }

            public String getUnloadPhone() {
                return unloadPhone;
            }

            public String getUnloadAreaId() {
                return unloadAreaId;
            }

            public String getUnloadName() {
                return unloadName;
            }

            public String getUnloadAddress() {
                return unloadAddress;
            }
        }
    }
}
