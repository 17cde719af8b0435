/*
 * Maps a paged list response with the same record shape as FaHuoTime: dictId, itemText, itemValue,
 * description and a status with its text.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HuoWuShuLiang {

    /**
     * result, and records inside it, come back null when absent, so both need a null check before
     * use.
     */
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
    @SerializedName("timestamp")
    public long timestamp;

    /**
     * total, size, current and pages are stored as received; nothing here computes or checks one
     * from another.
     */
    public static class ResultBean {
        @SerializedName("total")
        public int total;
        @SerializedName("size")
        public int size;
        @SerializedName("current")
        public int current;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("pages")
        public int pages;
        @SerializedName("records")
        public List<RecordsBean> records;
        @SerializedName("orders")
        public List<?> orders;

        public static class RecordsBean {
            @SerializedName("id")
            public String id;
            @SerializedName("dictId")
            public String dictId;
            @SerializedName("itemText")
            public String itemText;
            @SerializedName("itemValue")
            public String itemValue;
            @SerializedName("description")
            public String description;
            @SerializedName("status")
            public int status;
            /**
             * The annotation maps the underscored status_dictText key onto the camel-case field;
             * without it Gson would look for a key named statusDictText.
             */
            @SerializedName("status_dictText")
            public String statusDictText;
        }
    }
}
