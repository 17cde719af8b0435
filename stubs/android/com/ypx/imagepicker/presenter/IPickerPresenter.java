// Stand-in for YImagePicker (com.ypx.imagepicker.presenter.IPickerPresenter): the app's hook for how
// the picker shows an image, reduced to the one member the app implements.
package com.ypx.imagepicker.presenter;

import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
    void displayImage(View view, ImageItem item, int size, boolean isThumbnail);
}
