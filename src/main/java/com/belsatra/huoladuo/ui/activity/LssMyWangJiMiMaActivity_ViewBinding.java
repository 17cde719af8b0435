/*
 * Connects the password-reset screen to its layout. The constructor looks up seven views under a
 * root view, stores them in the activity's fields and routes taps on three of them to zcbclick,
 * yanzhengnma and ZhuCeClick. unbind undoes all of this and may run only once per binding.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class LssMyWangJiMiMaActivity_ViewBinding implements Unbinder {
    private LssMyWangJiMiMaActivity target;

    /**
     * The three tappable views are kept so that unbind can remove their listeners.
     */
    private View imWjmmbackClickView;
    private View tvYanzhengmaClickView;
    private View tvLoginClickView;

    public LssMyWangJiMiMaActivity_ViewBinding(LssMyWangJiMiMaActivity target) {
        // Without an explicit root, the window's decor view is searched, so the activity's content
        // must already be set when binding.
        this(target, target.getWindow().getDecorView());
    }

    public LssMyWangJiMiMaActivity_ViewBinding(final LssMyWangJiMiMaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // and castView fails if the view has another type. A layout change therefore shows up at
        // bind time rather than as a later null field.
        view = Utils.findRequiredView(source, R.id.im_wjmmback, "field 'im_wjmmback' and method 'zcbclick'");
        target.im_wjmmback = Utils.castView(view, R.id.im_wjmmback, "field 'im_wjmmback'", ImageView.class);
        imWjmmbackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zcbclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tv_yanzhengma' and method 'yanzhengnma'");
        target.tv_yanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tv_yanzhengma'", TextView.class);
        tvYanzhengmaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yanzhengnma();
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'ZhuCeClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        tvLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ZhuCeClick();
            }
        });
        target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
        target.et_mima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'et_mima'", EditText.class);
        target.et_zaicimima = Utils.findRequiredViewAsType(source, R.id.et_zaicimima, "field 'et_zaicimima'", EditText.class);
    }

    @Override
    public void unbind() {
        LssMyWangJiMiMaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the check above and throw, instead of
        // working on fields that are already nulled.
        this.target = null;

        target.im_wjmmback = null;
        target.tv_yanzhengma = null;
        target.et_shoujihao = null;
        target.tv_login = null;
        target.et_yanzhengma = null;
        target.et_mima = null;
        target.et_zaicimima = null;

        // Removing the listeners drops their references to the activity, so these views no longer
        // call into it.
        imWjmmbackClickView.setOnClickListener(null);
        imWjmmbackClickView = null;
        tvYanzhengmaClickView.setOnClickListener(null);
        tvYanzhengmaClickView = null;
        tvLoginClickView.setOnClickListener(null);
        tvLoginClickView = null;
    }
}
