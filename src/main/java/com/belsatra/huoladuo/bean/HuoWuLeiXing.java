/*
 * Maps a response whose result is a list of label and name nodes, nested to any depth through
 * cargoTypeList.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HuoWuLeiXing {

    @SerializedName("result")
    public List<ResultBean> result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
    @SerializedName("timestamp")
    public long timestamp;

    public static class ResultBean {
        @SerializedName("label")
        public String label;
        @SerializedName("name")
        public String name;
        /**
         * cargoTypeList reuses ResultBean, so nesting can go to any depth; a node without the key
         * has it null.
         */
        @SerializedName("cargoTypeList")
        public List<ResultBean> cargoTypeList;

        /**
         * isShow has no SerializedName and starts false, so it stays false unless the JSON carries
         * an isShow key.
         */
        public boolean isShow = false;
    }
}
