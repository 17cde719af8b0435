package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One recognised OCR cell, {"words": "...", "location": {...}}; only the text is used.
 */
public class OCRBean {
    @SerializedName("words")
    private String words;

    public String getWords() {
        return words;
    }
}
