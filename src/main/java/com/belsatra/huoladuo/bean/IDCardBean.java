/*
 * Gson maps an OCR response for the front of an ID card onto these classes. The words_result
 * object goes into WordsResultBean, where six Chinese-labelled entries each become an OCRBean
 * behind a getter and setter pair. Nothing here checks or converts the recognised values.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class IDCardBean {
    /**
     * If words_result is absent or null, getWordsResult returns null and none of the entries below
     * can be reached.
     */
    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    public void setWordsResult(WordsResultBean wordsResult) {
        this.wordsResult = wordsResult;
    }

    public static class WordsResultBean {
        @SerializedName("姓名")
        private OCRBean idCardName;
        @SerializedName("民族")
        private OCRBean minzu;
        @SerializedName("住址")
        private OCRBean address;
        /**
         * The JSON key must match the label character for character. A response with any other
         * label leaves idCardCode null instead of making the parse fail.
         */
        @SerializedName("公民身份号码")
        private OCRBean idCardCode;
        @SerializedName("出生")
        private OCRBean date;
        @SerializedName("性别")
        private OCRBean xingbie;

        public OCRBean getIdCardName() {
            return idCardName;
        }

        public void setIdCardName(OCRBean idCardName) {
            this.idCardName = idCardName;
        }

        public OCRBean getMinzu() {
            return minzu;
        }

        public void setMinzu(OCRBean minzu) {
            this.minzu = minzu;
        }

        public OCRBean getAddress() {
            return address;
        }

        public void setAddress(OCRBean address) {
            this.address = address;
        }

        public OCRBean getIdCardCode() {
            return idCardCode;
        }

        public void setIdCardCode(OCRBean idCardCode) {
            this.idCardCode = idCardCode;
        }

        public OCRBean getDate() {
            return date;
        }

        public void setDate(OCRBean date) {
            this.date = date;
        }

        public OCRBean getXingbie() {
            return xingbie;
        }

        public void setXingbie(OCRBean xingbie) {
            this.xingbie = xingbie;
        }
    }
}
