/*
 * Attaches the payment-password screen to its layout. The constructor looks up eight views under a
 * root, fills the activity's matching fields and routes taps on three of them to backClick,
 * ZhuCeClick and yanzhengnma. unbind clears those fields and listeners and may be called only once
 * per binding.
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

public class LssMyWangJiZhiFuMiMaActivity_ViewBinding implements Unbinder {
    private LssMyWangJiZhiFuMiMaActivity target;

    /**
     * Held only so that unbind can detach the listeners from the three tappable views.
     */
    private View imBackzfClickView;
    private View tvLoginClickView;
    private View tvYanzhengmaClickView;

    public LssMyWangJiZhiFuMiMaActivity_ViewBinding(LssMyWangJiZhiFuMiMaActivity target) {
        // The one-argument form searches the window's decor view, so it works only after the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public LssMyWangJiZhiFuMiMaActivity_ViewBinding(final LssMyWangJiZhiFuMiMaActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView fail with this description, and castView fails on a
        // view of another type, so layout mismatches show up at bind time.
        view = Utils.findRequiredView(source, R.id.img_backzf, "field 'img_backzf' and method 'backClick'");
        target.img_backzf = Utils.castView(view, R.id.img_backzf, "field 'img_backzf'", ImageView.class);
        imBackzfClickView = view;
        // DebouncingOnClickListener ignores a click that comes right after one it has just
        // dispatched, so a double tap calls backClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        // Fields with no click handler are looked up and cast in one step.
        target.tv_shoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tv_shoujihao'", TextView.class);
        target.et_mima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'et_mima'", EditText.class);
        target.et_zaicimima = Utils.findRequiredViewAsType(source, R.id.et_zaicimima, "field 'et_zaicimima'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'ZhuCeClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        tvLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ZhuCeClick();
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
        target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
        // tv_title must be present in the layout, because the activity writes the chosen title
        // into it.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        LssMyWangJiZhiFuMiMaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the rest makes a repeated unbind fail at the check above.
        this.target = null;

        target.img_backzf = null;
        target.tv_shoujihao = null;
        target.et_mima = null;
        target.et_zaicimima = null;
        target.tv_login = null;
        target.tv_yanzhengma = null;
        target.et_yanzhengma = null;
        target.tv_title = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        imBackzfClickView.setOnClickListener(null);
        imBackzfClickView = null;
        tvLoginClickView.setOnClickListener(null);
        tvLoginClickView = null;
        tvYanzhengmaClickView.setOnClickListener(null);
        tvYanzhengmaClickView = null;
    }
}
