/*
 * The words_result object of an OCR response is wrapped in WordsResultBean, which holds one
 * OCRBean entry, danganCode, read from the 档案编号 label.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class JiaShiZhengBackBean {
    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    public void setWordsResult(WordsResultBean wordsResult) {
        this.wordsResult = wordsResult;
    }

    public static class WordsResultBean {
        /**
         * If the label is missing, danganCode stays null after parsing.
         */
        @SerializedName("档案编号")
        private OCRBean danganCode;

        public OCRBean getDanganCode() {
            return danganCode;
        }

        public void setDanganCode(OCRBean danganCode) {
            this.danganCode = danganCode;
        }
    }
}
