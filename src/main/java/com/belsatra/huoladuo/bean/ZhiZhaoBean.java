/*
 * Holds a business-licence text-recognition reply as read by Gson: "words_result" lands in
 * WordsResultBean, whose seven private fields each take one Chinese-labelled entry as an OCRBean
 * and are reached only through getters and setters. A missing label leaves its field null and a
 * missing "words_result" leaves getWordsResult() null, so callers check both levels before reading
 * a value.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class ZhiZhaoBean {

    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    public void setWordsResult(WordsResultBean wordsResult) {
        this.wordsResult = wordsResult;
    }

    /**
     * Fields bind by label: 有效期, the validity period, fills endDate, 法人, the legal representative,
     * fills faren, and 单位名称, the organisation name, fills zhizhaoName; the getters follow a
     * different order from the fields, which does not affect the mapping.
     */
    public static class WordsResultBean {
        @SerializedName("有效期")
        private OCRBean endDate;
        @SerializedName("社会信用代码")
        private OCRBean socialCode;
        @SerializedName("地址")
        private OCRBean address;
        @SerializedName("法人")
        private OCRBean faren;
        @SerializedName("单位名称")
        private OCRBean zhizhaoName;
        @SerializedName("成立日期")
        private OCRBean createDate;
        @SerializedName("证件编号")
        private OCRBean zhiZhaoCode;

        public OCRBean getFaren() {
            return faren;
        }

        public void setFaren(OCRBean faren) {
            this.faren = faren;
        }

        public OCRBean getZhiZhaoCode() {
            return zhiZhaoCode;
        }

        public void setZhiZhaoCode(OCRBean zhiZhaoCode) {
            this.zhiZhaoCode = zhiZhaoCode;
        }

        public OCRBean getZhizhaoName() {
            return zhizhaoName;
        }

        public void setZhizhaoName(OCRBean zhizhaoName) {
            this.zhizhaoName = zhizhaoName;
        }

        public OCRBean getEndDate() {
            return endDate;
        }

        public void setEndDate(OCRBean endDate) {
            this.endDate = endDate;
        }

        public OCRBean getSocialCode() {
            return socialCode;
        }

        public void setSocialCode(OCRBean socialCode) {
            this.socialCode = socialCode;
        }

        public OCRBean getCreateDate() {
            return createDate;
        }

        public void setCreateDate(OCRBean createDate) {
            this.createDate = createDate;
        }

        public OCRBean getAddress() {
            return address;
        }

        public void setAddress(OCRBean address) {
            this.address = address;
        }
    }
}
