/*
 * Gson reads an envelope whose result is a single record, with no list or paging. The record mixes
 * int fields (invoiceType, isDelete, invoiceNature, type) with string fields for ids, bank and tax
 * details, the creating and updating users and times, and an image URL.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class InVoiceInfoBean {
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
        @SerializedName("regPlaceAddress")
        public String regPlaceAddress;
        /**
         * The int fields default to 0 when their key is missing or null. An absent invoiceType
         * therefore looks the same as an explicit 0.
         */
        @SerializedName("invoiceType")
        public int invoiceType;
        @SerializedName("isDelete")
        public int isDelete;
        @SerializedName("invoiceNature")
        public int invoiceNature;
        @SerializedName("id")
        public String id;
        @SerializedName("bankName")
        public String bankName;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("taxRegAccount")
        public String taxRegAccount;
        @SerializedName("sysOrgCode")
        public String sysOrgCode;
        @SerializedName("businessCertificateImgUrl")
        public String businessCertificateImgUrl;
        @SerializedName("basicAccountNumber")
        public String basicAccountNumber;
        @SerializedName("invoiceTitle")
        public String invoiceTitle;
        /**
         * createTime and updateTime stay as strings, because no date parsing happens when the JSON
         * is read.
         */
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("shipperId")
        public String shipperId;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("type")
        public int type;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("regLandlinePhone")
        public String regLandlinePhone;
    }
}
