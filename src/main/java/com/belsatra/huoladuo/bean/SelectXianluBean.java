/*
 * Gson maps one page of selectable common lines. current and pages place the page, and records
 * holds the lines on it, each with its id, name, and loading and unloading place and address.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of common lines from ntocc/tmsCommonLine/querySelectList.
 */
public class SelectXianluBean {

    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {
        /**
         * Both stay 0 when absent, so current and pages compare as equal.
         */
        @SerializedName("current")
        public int current;
        @SerializedName("pages")
        public int pages;
        /**
         * Null when the key is missing; an empty array gives an empty list.
         */
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {
            @SerializedName("id")
            public String id;
            @SerializedName("lineName")
            public String lineName;
            @SerializedName("loadingName")
            public String loadingName;
            @SerializedName("loadingAddress")
            public String loadingAddress;
            @SerializedName("unloadName")
            public String unloadName;
            @SerializedName("unloadAddress")
            public String unloadAddress;
        }
    }
}
