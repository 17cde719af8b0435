/*
 * Adds nothing to the paging callbacks inherited from LoadMoreView.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

public interface LssXinZengSiJiView extends LoadMoreView{
}
