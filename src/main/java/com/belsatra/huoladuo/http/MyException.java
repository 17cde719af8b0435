/*
 * Carries a ResponseBean whose code was not OK; code 500 with message "x" gives the message
 * {"code":500,"msg":"x"}.
 */
package com.belsatra.huoladuo.http;

/**
 * @类名：MyException
 */

public class MyException extends IllegalStateException{
    private ResponseBean<?> errorBean;

    public MyException(ResponseBean<?> errorBean) {
        super("{" + "\"code\":" + errorBean.getCode() + ",\"msg\":\"" + errorBean.getMessage() + "\"}");
        this.errorBean = errorBean;
    }

    public ResponseBean<?> getErrorBean() {
        return errorBean;
    }
}
