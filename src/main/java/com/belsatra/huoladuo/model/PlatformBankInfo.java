package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Offline-transfer bank data (queryOffLineMyBankUser). The personal screen reads the shipper's
 * own account keys, the platform screen the platform* keys of the same answer.
 */
public class PlatformBankInfo {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {
        @SerializedName("bankCertName")
        public String bankCertName;
        @SerializedName("bankCardNo")
        public String bankCardNo;
        @SerializedName("branchName")
        public String branchName;
        @SerializedName("contactLine")
        public String contactLine;
        @SerializedName("platformBankCertName")
        public String platformBankCertName;
        @SerializedName("platformBankCardNo")
        public String platformBankCardNo;
        @SerializedName("platformBranchName")
        public String platformBranchName;
        @SerializedName("platformContactLine")
        public String platformContactLine;
    }
}
