/*
 * Gson reads a response envelope into this class: code, message, success and timestamp around one
 * ResultBean with sixteen string fields. Every member is a public field with no accessors, so
 * callers read the parsed values directly.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class IdCard {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultBean result;
    /**
     * Declared as a String here and in FaceSwiping, while the other envelopes declare a long
     * timestamp.
     */
    @SerializedName("timestamp")
    public String timestamp;
    /**
     * success is parsed separately from code, and nothing here links the two. A missing success
     * key leaves it false.
     */
    @SerializedName("success")
    public boolean success;

    /**
     * Every field is a String, so values such as establishDate or birthDay arrive as raw text. Any
     * key missing from the response stays null.
     */
    public static class ResultBean {
        @SerializedName("certNo")
        public String certNo;
        @SerializedName("legalRepName")
        public String legalRepName;
        @SerializedName("capital")
        public String capital;
        @SerializedName("scope")
        public String scope;
        @SerializedName("establishDate")
        public String establishDate;
        @SerializedName("validTerm")
        public String validTerm;
        @SerializedName("idNo")
        public String idNo;
        @SerializedName("issuedBy")
        public String issuedBy;
        @SerializedName("verifyId")
        public String verifyId;
        @SerializedName("type")
        public String type;
        @SerializedName("validityPeriod")
        public String validityPeriod;
        @SerializedName("nation")
        public String nation;
        @SerializedName("gender")
        public String gender;
        @SerializedName("address")
        public String address;
        @SerializedName("birthDay")
        public String birthDay;
        @SerializedName("name")
        public String name;
    }
}
