/*
 * Holds a vehicle-licence text-recognition reply as read by Gson: the top-level "words_result"
 * object lands in WordsResultBean, whose eleven fields each take one Chinese-labelled entry as an
 * OCRBean. Callers reach a value through getWordsResult() and then that field's getter, while the
 * setters only replace references. A label missing from the reply leaves its field null, and a
 * missing "words_result" leaves getWordsResult() null, so both levels need a null check before
 * use.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class XingShiZhengBean {

    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    public void setWordsResult(WordsResultBean wordsResult) {
        this.wordsResult = wordsResult;
    }

    /**
     * Gson matches each field by its annotation's label, not by the Java name, so renaming a field
     * keeps the mapping but changing a label breaks it; for example the owner label 所有人 fills name
     * and the plate-number label 号牌号码 fills num.
     */
    public static class WordsResultBean {
        @SerializedName("车辆识别代号")
        private OCRBean carCode;
        @SerializedName("住址")
        private OCRBean address;
        /**
         * The issuing-authority label fills unit, so unit here names an organisation, not a
         * measure.
         */
        @SerializedName("发证单位")
        private OCRBean unit;
        @SerializedName("车辆类型")
        private OCRBean carType;
        @SerializedName("品牌型号")
        private OCRBean model;
        /**
         * Both date entries stay OCRBean objects, and nothing in this class parses them into
         * dates.
         */
        @SerializedName("发证日期")
        private OCRBean createDate;
        @SerializedName("所有人")
        private OCRBean name;
        @SerializedName("号牌号码")
        private OCRBean num;
        @SerializedName("使用性质")
        private OCRBean useType;
        @SerializedName("发动机号码")
        private OCRBean engCode;
        @SerializedName("注册日期")
        private OCRBean regDate;

        public OCRBean getCarCode() {
            return carCode;
        }

        public void setCarCode(OCRBean carCode) {
            this.carCode = carCode;
        }

        public OCRBean getAddress() {
            return address;
        }

        public void setAddress(OCRBean address) {
            this.address = address;
        }

        public OCRBean getUnit() {
            return unit;
        }

        public void setUnit(OCRBean unit) {
            this.unit = unit;
        }

        public OCRBean getCarType() {
            return carType;
        }

        public void setCarType(OCRBean carType) {
            this.carType = carType;
        }

        public OCRBean getModel() {
            return model;
        }

        public void setModel(OCRBean model) {
            this.model = model;
        }

        public OCRBean getCreateDate() {
            return createDate;
        }

        public void setCreateDate(OCRBean createDate) {
            this.createDate = createDate;
        }

        public OCRBean getName() {
            return name;
        }

        public void setName(OCRBean name) {
            this.name = name;
        }

        public OCRBean getNum() {
            return num;
        }

        public void setNum(OCRBean num) {
            this.num = num;
        }

        public OCRBean getUseType() {
            return useType;
        }

        public void setUseType(OCRBean useType) {
            this.useType = useType;
        }

        public OCRBean getEngCode() {
            return engCode;
        }

        public void setEngCode(OCRBean engCode) {
            this.engCode = engCode;
        }

        public OCRBean getRegDate() {
            return regDate;
        }

        public void setRegDate(OCRBean regDate) {
            this.regDate = regDate;
        }
    }
}
