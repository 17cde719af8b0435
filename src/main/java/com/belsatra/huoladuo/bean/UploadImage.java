package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the file upload; result is the URL of the stored file.
 */
public class UploadImage {

    @SerializedName("result")
    public String result;
}
