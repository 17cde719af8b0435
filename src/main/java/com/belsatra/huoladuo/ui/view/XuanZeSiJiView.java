/*
 * Paging contract with two groups of callbacks. The first loads ChangYongSiJi and reports deletes
 * as a message. The second is a plain string success and error pair.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

public interface XuanZeSiJiView extends LoadMoreView {
    void getChangyongsijiSuccess(ChangYongSiJi changYongSiJi);

    void getChangyongsijierror(String msgError);

    void getChangyongsijiDeleteSuccess(String message);

    void success(String s);

    void error(String msgError);
}
