/*
 * Only code and message of the invoice title answer are mapped; any result the server sends is
 * ignored.
 */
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

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
