/*
 * Holds one page of the receiving-address list as parsed by Gson. It consists of the outer code
 * and message plus a result holding the page index, the page count and the records.
 * LssShouJianDiZhiPresenter does not use current or pages. It decides whether more pages exist by
 * comparing records.size() with the page size it requested.
 */
package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of receiving addresses (ntocc/tmsReceivingAddress/queryList). The record keys are the
 * ones LssMyAddAddressActivity posts and reads back.
 */
public class ShouJianDiZhi {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {
        /**
         * Page numbers exactly as the server reports them. Nothing in the presenter shown reads
         * them.
         */
        @SerializedName("current")
        public int current;
        @SerializedName("pages")
        public int pages;
        /**
         * The presenter calls size() on this list right after a successful code, so a successful
         * answer is expected to include it.
         */
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {
            @SerializedName("id")
            public String id;
            @SerializedName("receivingName")
            public String receivingName;
            @SerializedName("phone")
            public String phone;
            @SerializedName("countyCode")
            public String countyCode;
            /** Area name of countyCode. */
            @SerializedName("location")
            public String location;
            @SerializedName("streetAddress")
            public String streetAddress;
            @SerializedName("postalCode")
            public String postalCode;
            /** 1 = default address. */
            @SerializedName("isDefault")
            public int isDefault;
        }
    }
}
