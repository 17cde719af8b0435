/*
 * Maps a reply whose result is a single address record, not a page: the usual code, success,
 * message and timestamp envelope around receiver name, phone, region codes, street address and
 * audit fields, all read by Gson into public fields.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class ZhiHuiDan {

    @SerializedName("code")
    public int code;
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("timestamp")
    public long timestamp;

    public static class ResultBean {
        @SerializedName("id")
        public String id;
        @SerializedName("shipperId")
        public String shipperId;
        @SerializedName("receivingName")
        public String receivingName;
        @SerializedName("postalCode")
        public String postalCode;
        @SerializedName("countyCode")
        public String countyCode;
        @SerializedName("location")
        public String location;
        @SerializedName("phone")
        public String phone;
        /**
         * isDefault is a string here while isDelete below is an int, so compare isDefault as text;
         * a missing key gives null for it rather than 0.
         */
        @SerializedName("isDefault")
        public String isDefault;
        @SerializedName("streetAddress")
        public String streetAddress;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("isDelete")
        public int isDelete;
        @SerializedName("sysOrgCode")
        public String sysOrgCode;
    }
}
