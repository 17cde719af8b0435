/*
 * Base for every screen here: it runs one fixed setup order in onCreate and undoes it in
 * onDestroy. Subclasses give the layout, presenter, setup and listeners through four abstract
 * hooks. It also holds one loading popup that is shared by showDialog and dismissDialog, plus
 * toast and navigation helpers that put extras under "data".
 */
package com.belsatra.huoladuo.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.base.BaseView;

/**
 * Activity 基类：setContentView → ButterKnife.bind → createPresenter/attachView → initThings → initListeners。
 */
public abstract class BaseActivity<P extends BasePresenterImp> extends AppCompatActivity implements BaseView {
    protected P presenter;
    private Unbinder unbinder;
    private LoadingPopupView loadingPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        // Binding comes before the presenter and initThings, so views bound by ButterKnife, such
        // as recyclerView, are already set when subclasses use them.
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        // A null presenter is allowed; those screens skip attach and detach.
        if (presenter != null) {
            presenter.attachView(this);
        }
        initThings(savedInstanceState);
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // The loading popup is closed first, so it does not stay up once the activity is gone.
        dismissDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        // unbinder is set to null after unbind, so the binding's "already cleared" check cannot
        // trip from here.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    protected abstract int provideContentViewId();

    public abstract P createPresenter();

    protected abstract void initThings(Bundle savedInstanceState);

    public abstract void initListeners();

    @Override
    public Context getContext() {
        return this;
    }

    public void toast(String msg) {
        // The application context keeps the toast from holding on to this activity.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // One popup is made on first use and reused after that; a second showDialog while it is up
        // does nothing.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this).asLoading();
        }
        if (!loadingPopup.isShow()) {
            loadingPopup.show();
        }
    }

    public void dismissDialog() {
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }

    public void startActivity(Class cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // Subclasses read this Bundle back with getIntent().getBundleExtra("data").
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public void hideSoftMethod(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
