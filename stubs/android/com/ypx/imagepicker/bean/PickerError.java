// Stand-in for YImagePicker (com.ypx.imagepicker.bean.PickerError): why a pick ended without images.
package com.ypx.imagepicker.bean;

public enum PickerError {
    /** The user left the picker without choosing. */
    CANCEL,
    /** Something was chosen, but no usable image came out of it. */
    MEDIA_NOT_FOUND
}
