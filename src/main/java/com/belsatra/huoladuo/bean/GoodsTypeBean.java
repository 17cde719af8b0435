package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Cargo type tree from sys/category/queryCargoTypeList; result holds the first level.
 */
public class GoodsTypeBean {

    @SerializedName("result")
    public List<GoodsTypeItemBean> result;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
}
