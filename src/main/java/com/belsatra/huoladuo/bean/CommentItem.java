/*
 * Groups tag choices into four lists, performance, serviceAttitude, cargoDiscription and others,
 * each item a label and name pair.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentItem {

    /**
     * Any list whose key is absent stays null, not empty, so check each before iterating.
     */
    @SerializedName("performance")
    public List<ItemBean> performance;
    @SerializedName("serviceAttitude")
    public List<ItemBean> serviceAttitude;
    @SerializedName("cargoDiscription")
    public List<ItemBean> cargoDiscription;
    @SerializedName("others")
    public List<ItemBean> others;



    public static class ItemBean {
        @SerializedName("label")
        public String label;
        @SerializedName("name")
        public String name;
    }
}
