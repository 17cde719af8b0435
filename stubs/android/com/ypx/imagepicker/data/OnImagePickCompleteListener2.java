// Stand-in for YImagePicker (com.ypx.imagepicker.data): a pick listener that is also told when the
// pick is cancelled or yields no image.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
