/*
 * Centered popup that shows a price and a password grid, and hands the password to its listener as
 * soon as six characters are entered. Any dismiss, including the close button, clears the entered
 * password so the next display starts empty.
 */
package com.belsatra.huoladuo.ui.customview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lxj.xpopup.core.CenterPopupView;
import com.belsatra.huoladuo.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ZhifuPswPopup extends CenterPopupView {
    OnPswOKListener listener;
    ImageView im_close;
    TextView tv_jaige;
    String price;
    GridPasswordView pswView;
    Context context;
    public ZhifuPswPopup(Context context, String price, OnPswOKListener listener) {
        super(context);
        this.context = context;
        this.price = price;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        pswView = findViewById(R.id.pswView);
        tv_jaige = findViewById(R.id.tv_jaige);
        im_close = findViewById(R.id.im_close);


        tv_jaige.setText("\u00a5  " + price);

        im_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String s) {
                // Fires on each change that brings the length to six, so deleting and re-entering
                // a character reports again.
                if (pswView.getPassWord().length() == 6) {
                    listener.pswOK(s);
                }
            }

            @Override
            public void onInputFinish(String s) {
            }
        });

    }


    @Override
    public void dismiss() {
        super.dismiss();
        pswView.setPassword("");
    }

    @Override
    protected int getPopupWidth() {
        // Fixed width of 280 dp, converted to pixels for the current screen.
        return AutoSizeUtils.dp2px(context, 280);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_zhifu_psw;
    }

    public interface OnPswOKListener {
        void pswOK(String psw);
    }
}
