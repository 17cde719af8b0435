/*
 * Gson reads a paged list response into this class. The envelope has code, message, success and a
 * long timestamp. result holds paging counters and records, each an item with id, dictId,
 * itemText, itemValue, description and an int status. The layout matches MoneyType field for
 * field.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoneyStatus {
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
        @SerializedName("records")
        public List<RecordsBean> records;
        /**
         * orders is a wildcard list, so Gson parses its elements into generic maps or primitives.
         */
        @SerializedName("orders")
        public List<?> orders;

        public static class RecordsBean {
            /**
             * status_dictText arrives as a separate string next to the numeric status, and nothing
             * here derives one from the other.
             */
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
