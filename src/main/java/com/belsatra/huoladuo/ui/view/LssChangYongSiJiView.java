/*
 * Paging contract: a ChangYongSiJi result arrives through the success callback and failures arrive
 * as text. A delete result comes back only as a message string.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

public interface LssChangYongSiJiView extends LoadMoreView {
    void getChangyongsijiSuccess(ChangYongSiJi mChangYongSiJi);


    void getChangyongsijierror(String msgError);

    void getChangyongsijiDeleteSuccess(String message);
}
