package com.belsatra.huoladuo.ui.imagepicker;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * 图片选择器的显示方式（选择器自己显示图片，这里没有要做的）。
 */
public class CustomImgPickerPresenter implements IPickerPresenter {
}
