// Stand-in for YImagePicker (com.ypx.imagepicker.presenter.IPickerPresenter): the app's hook for how
// the picker shows images; the system picker used here shows its own, so nothing is called on it.
package com.ypx.imagepicker.presenter;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
}
