package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the invoice title add (InvoiceInfoAdd).
 */
public class AddFaPiao {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("success")
    private boolean success;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("result")
    private Object result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
