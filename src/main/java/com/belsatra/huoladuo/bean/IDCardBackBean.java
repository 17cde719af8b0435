/*
 * Gson reads an OCR response for the back of an ID card into these classes. The top-level
 * words_result object is mapped to WordsResultBean, and its three entries, keyed by Chinese
 * labels, are each parsed into an OCRBean.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class IDCardBackBean {
    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    public void setWordsResult(WordsResultBean wordsResult) {
        this.wordsResult = wordsResult;
    }

    /**
     * Gson matches each label exactly. If a label is absent from the response, its field stays
     * null, so any of these getters can return null.
     */
    public static class WordsResultBean {
        @SerializedName("失效日期")
        private OCRBean idEndDate;
        @SerializedName("签发机关")
        private OCRBean unit;
        @SerializedName("签发日期")
        private OCRBean idCreateDate;

        public OCRBean getIdEndDate() {
            return idEndDate;
        }

        public void setIdEndDate(OCRBean idEndDate) {
            this.idEndDate = idEndDate;
        }

        public OCRBean getUnit() {
            return unit;
        }

        public void setUnit(OCRBean unit) {
            this.unit = unit;
        }

        public OCRBean getIdCreateDate() {
            return idCreateDate;
        }

        public void setIdCreateDate(OCRBean idCreateDate) {
            this.idCreateDate = idCreateDate;
        }
    }
}
