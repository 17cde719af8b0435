/*
 * Gson maps the answer for one common line: the envelope's code and message, plus a result holding
 * the line's name, the loading and unloading contacts and phones, area ids, area names and street
 * addresses, all as strings.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One common line from ntocc/tmsCommonLine/queryById. The keys are the ones posted to
 * tmsCommonLine/add, plus the area names.
 */
public class XianLuBean {

    /**
     * Null when the response has no result key, so readers check it first.
     */
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;

    public static class ResultBean {
        @SerializedName("lineName")
        public String lineName;
        @SerializedName("freighterName")
        public String freighterName;
        @SerializedName("loadingPhone")
        public String loadingPhone;
        @SerializedName("loadingName")
        public String loadingName;
        /**
         * Area id in the form tmsCommonLine/add takes, with loadingName as its readable name;
         * unloadAreaId and unloadName pair the same way.
         */
        @SerializedName("loadingAreaId")
        public String loadingAreaId;
        @SerializedName("loadingAddress")
        public String loadingAddress;
        @SerializedName("dischargerName")
        public String dischargerName;
        @SerializedName("unloadPhone")
        public String unloadPhone;
        @SerializedName("unloadName")
        public String unloadName;
        @SerializedName("unloadAreaId")
        public String unloadAreaId;
        @SerializedName("unloadAddress")
        public String unloadAddress;
    }
}
