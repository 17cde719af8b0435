/*
 * Gson fills these public fields by @SerializedName key from the JSON reply of
 * ApiService.MessagePushQueryList. The outer class holds the envelope, ResultBean the paging
 * block, and each RecordsBean in records holds one message. No values are computed or checked.
 */
package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XiaoXi {

    @SerializedName("code")
    public int code;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;
    /**
     * Null when the key is missing or JSON null, so callers test it before reading records.
     */
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("message")
    public String message;

    public static class ResultBean {
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("pages")
        public int pages;
        @SerializedName("current")
        public int current;
        @SerializedName("total")
        public int total;
        @SerializedName("size")
        public int size;
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("submitter")
            public String submitter;
            @SerializedName("noticeCreateTime")
            public String noticeCreateTime;
            @SerializedName("noticeId")
            public String noticeId;
            @SerializedName("messageTypeName")
            public String messageTypeName;
            /**
             * updateTime and alreadyReadTime are declared Object, so a JSON string stays a String,
             * null stays null and a number becomes a Double.
             */
            @SerializedName("updateTime")
            public Object updateTime;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("receiverId")
            public String receiverId;
            @SerializedName("alreadyReadTime")
            public Object alreadyReadTime;
            @SerializedName("id")
            public String id;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("content")
            public String content;
            /**
             * An int field, so an absent or null value reads as 0, the same as an explicit 0.
             */
            @SerializedName("isItRead")
            public int isItRead;
            @SerializedName("messagePushTime")
            public String messagePushTime;
            @SerializedName("title")
            public String title;
        }
    }
}
