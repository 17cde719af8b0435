/*
 * Base for the app's fragments, running setup in a fixed order: inflate provideLayoutId, bind
 * views with ButterKnife, create and attach the presenter, then initThings and initListeners, so
 * both can use bound views and the presenter. onDestroyView undoes this in reverse: it dismisses
 * the loading popup, detaches the presenter and unbinds the views. It also offers toast, a lazily
 * built loading popup and helpers for starting activities.
 */
package com.belsatra.huoladuo.ui.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.base.BaseView;

/**
 * Fragment 基类：inflate → ButterKnife.bind → createPresenter/attachView → initThings → initListeners。
 */
public abstract class BaseFragment<P extends BasePresenterImp> extends Fragment implements BaseView {
    protected P presenter;
    private Unbinder unbinder;
    private LoadingPopupView loadingPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(provideLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A subclass may return null; later steps and onDestroyView then skip the presenter.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initThings(view);
        initListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed before the views go away. The popup object is kept and reused if
        // the view is created again.
        dismissDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public abstract int provideLayoutId();

    public abstract P createPresenter();

    protected abstract void initThings(View view);

    public abstract void initListeners();

    public void toast(String msg) {
        if (getContext() != null) {
            // Uses the application context so the toast does not hold the activity; does nothing
            // while the fragment is detached.
            Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showDialog() {
        if (getContext() == null) {
            return;
        }
        // Built once per fragment and then reused; the isShow check keeps repeated calls from
        // stacking popups.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(getContext()).asLoading();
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
        startActivity(new Intent(getContext(), cls));
    }

    public void startActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        // The whole bundle goes under the extra key "data", so the target reads it with
        // getBundleExtra("data") rather than reading each key from the intent.
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    public void hideSoftMethod(View view) {
        // The window token is taken from the passed view, so that view must be attached to a
        // window.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
