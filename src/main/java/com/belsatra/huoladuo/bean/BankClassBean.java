/*
 * Gson fills the id, name and number of one bank. toString returns the name, so an adapter that
 * renders items by toString shows it; it returns null when the key is missing.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One bank of ntocc/sysBank/queryList, shown in the bank spinner.
 */
public class BankClassBean {
    @SerializedName("id")
    private String id;
    @SerializedName("bankName")
    private String bankName;
    /**
     * bankNo has no setter, unlike id and bankName.
     */
    @SerializedName("bankNo")
    private String bankNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    /** The text the spinner shows. */
    @Override
    public String toString() {
        return bankName;
    }
}
