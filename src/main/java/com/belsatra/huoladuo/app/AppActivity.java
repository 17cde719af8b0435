/*
 * Base activity that runs setup in a fixed order: the subclass's layout is inflated, ButterKnife
 * binds its views, then initView and initData run. The bindings are released in onDestroy.
 */
package com.belsatra.huoladuo.app;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 简单 Activity 基类：setContentView(getLayoutId()) → ButterKnife.bind → initView → initData。
 */
public abstract class AppActivity extends AppCompatActivity implements View.OnClickListener {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because binding looks up views in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the reference makes a repeated onDestroy skip the unbind.
            unbinder = null;
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
    }

    public void toast(String msg) {
        // Uses the application context, so the toast keeps no reference to this activity.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
