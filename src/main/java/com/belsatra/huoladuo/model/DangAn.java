/*
 * Gson maps a page of electronic agreements: page counters plus records, each with a contract
 * number, creation time, goods type name, waybill number and agreement link, all as strings.
 */
package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of electronic agreements (ntocc/tmsElectronicAgreement/queryList).
 */
public class DangAn {

    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {
        @SerializedName("current")
        public int current;
        @SerializedName("pages")
        public int pages;
        /**
         * Null when the key is missing; an empty array gives an empty list.
         */
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {
            @SerializedName("contractNo")
            public String contractNo;
            /** "yyyy-MM-dd HH:mm:ss"; the list shows the date part. */
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("goodsTypeName")
            public String goodsTypeName;
            @SerializedName("waybillNumber")
            public String waybillNumber;
            /**
             * The agreement link is kept as sent; nothing here checks or opens it.
             */
            @SerializedName("electronicAgreementUrl")
            public String electronicAgreementUrl;
        }
    }
}
