// Stand-in for XPopup (com.lxj.xpopup.interfaces): loads the images shown by the image viewer.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
