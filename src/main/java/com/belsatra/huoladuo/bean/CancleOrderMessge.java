/*
 * Maps a paged list response: result holds page counters and records, each with dictId, itemText,
 * itemValue, description and a status code, plus an unannotated isChecked flag.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancleOrderMessge {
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
    public static class ResultBean {
        @SerializedName("records")
        public List<RecordsBean> records;
        @SerializedName("total")
        public int total;
        @SerializedName("size")
        public int size;
        @SerializedName("current")
        public int current;
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("pages")
        public int pages;

        public static class RecordsBean {
            /**
             * isChecked has no SerializedName, so Gson matches it by its own field name: it stays
             * false for each parsed record unless the JSON has an isChecked key, and Gson writes
             * it out under that name when serializing.
             */
            public boolean isChecked = false;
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
             * without it this field would stay null.
             */
            @SerializedName("status_dictText")
            public String statusDictText;
        }
    }
}
