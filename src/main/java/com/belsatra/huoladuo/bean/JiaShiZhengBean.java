/*
 * Gson maps the words_result object of an OCR response into WordsResultBean, where eleven
 * Chinese-labelled entries each become an OCRBean behind a getter and setter pair. Gson fills the
 * private fields by reflection, so parsing does not need the setters; they only serve code that
 * builds or edits the bean directly.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class JiaShiZhengBean {
    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    public void setWordsResult(WordsResultBean wordsResult) {
        this.wordsResult = wordsResult;
    }

    /**
     * A label the response omits leaves its field null, and nothing here checks that all eleven
     * labels were recognised.
     */
    public static class WordsResultBean {
        @SerializedName("姓名")
        private OCRBean jiaShiName;
        @SerializedName("住址")
        private OCRBean address;
        @SerializedName("准驾车型")
        private OCRBean carType;
        /**
         * birthday and firstDate come from two different labels, 出生日期 and 初次领证日期. Both stay
         * OCRBean values and are not parsed into dates.
         */
        @SerializedName("出生日期")
        private OCRBean birthday;
        @SerializedName("初次领证日期")
        private OCRBean firstDate;
        @SerializedName("发证单位")
        private OCRBean unit;
        @SerializedName("国籍")
        private OCRBean country;
        @SerializedName("性别")
        private OCRBean xingbie;
        /**
         * startDate is filled from the 有效期限 key and endDate from the 至 key. The field names do not
         * follow the labels, so a change to either key must be made in the annotation, not in the
         * field name.
         */
        @SerializedName("有效期限")
        private OCRBean startDate;
        @SerializedName("至")
        private OCRBean endDate;
        /**
         * jiaShiCode reads the key 证号. Gson matches this key exactly, so a response with a
         * different label leaves the field null and raises no error.
         */
        @SerializedName("证号")
        private OCRBean jiaShiCode;

        public OCRBean getJiaShiName() {
            return jiaShiName;
        }

        public void setJiaShiName(OCRBean jiaShiName) {
            this.jiaShiName = jiaShiName;
        }

        public OCRBean getAddress() {
            return address;
        }

        public void setAddress(OCRBean address) {
            this.address = address;
        }

        public OCRBean getCarType() {
            return carType;
        }

        public void setCarType(OCRBean carType) {
            this.carType = carType;
        }

        public OCRBean getBirthday() {
            return birthday;
        }

        public void setBirthday(OCRBean birthday) {
            this.birthday = birthday;
        }

        public OCRBean getFirstDate() {
            return firstDate;
        }

        public void setFirstDate(OCRBean firstDate) {
            this.firstDate = firstDate;
        }

        public OCRBean getUnit() {
            return unit;
        }

        public void setUnit(OCRBean unit) {
            this.unit = unit;
        }

        public OCRBean getCountry() {
            return country;
        }

        public void setCountry(OCRBean country) {
            this.country = country;
        }

        public OCRBean getXingbie() {
            return xingbie;
        }

        public void setXingbie(OCRBean xingbie) {
            this.xingbie = xingbie;
        }

        public OCRBean getStartDate() {
            return startDate;
        }

        public void setStartDate(OCRBean startDate) {
            this.startDate = startDate;
        }

        public OCRBean getEndDate() {
            return endDate;
        }

        public void setEndDate(OCRBean endDate) {
            this.endDate = endDate;
        }

        public OCRBean getJiaShiCode() {
            return jiaShiCode;
        }

        public void setJiaShiCode(OCRBean jiaShiCode) {
            this.jiaShiCode = jiaShiCode;
        }
    }
}
