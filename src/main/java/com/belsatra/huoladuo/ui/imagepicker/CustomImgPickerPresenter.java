package com.belsatra.huoladuo.ui.imagepicker;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * 图片选择器的显示方式：用 Glide 把选中的图片加载到 ImageView。
 */
public class CustomImgPickerPresenter implements IPickerPresenter {

    public CustomImgPickerPresenter() {
    }

    @Override
    public void displayImage(View view, ImageItem item, int size, boolean isThumbnail) {
        if (!(view instanceof ImageView)) {
            return;
        }
        if (isThumbnail && size > 0) {
            Glide.with(view).load(item.getPath()).override(size).into((ImageView) view);
        } else {
            Glide.with(view).load(item.getPath()).into((ImageView) view);
        }
    }
}
