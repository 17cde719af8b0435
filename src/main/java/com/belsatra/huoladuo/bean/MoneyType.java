/*
 * Gson reads a paged list response whose layout matches MoneyStatus exactly. code, message,
 * success and a long timestamp surround a result that holds total, current, size, pages, an
 * untyped orders list and typed records.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoneyType {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("success")
    public boolean success;

    public static class ResultBean {
        @SerializedName("total")
        public int total;
        @SerializedName("current")
        public int current;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("size")
        public int size;
        @SerializedName("pages")
        public int pages;
        /**
         * If the response has no records key, records stays null rather than becoming an empty
         * list.
         */
        @SerializedName("records")
        public List<RecordsBean> records;
        @SerializedName("orders")
        public List<?> orders;

        /**
         * Each record pairs an itemText with an itemValue, both strings, under a dictId. status is
         * an int and is 0 if its key is absent.
         */
        public static class RecordsBean {
            @SerializedName("status_dictText")
            public String statusDictText;
            @SerializedName("description")
            public String description;
            @SerializedName("dictId")
            public String dictId;
            @SerializedName("id")
            public String id;
            @SerializedName("itemText")
            public String itemText;
            @SerializedName("itemValue")
            public String itemValue;
            @SerializedName("status")
            public int status;
        }
    }
}
