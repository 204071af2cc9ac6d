/*
 * Fixes the order every screen goes through: layout, view binding, then initView and initData, so
 * both hooks can already use the bound view fields; onDestroy unbinds after the framework's own
 * teardown.
 */
package com.lc.common_base.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout from getLayoutResId, binds its views, then calls initView and initData.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected Context mContext;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutResId());
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound fields are null, so callbacks arriving later must not touch them.
        unbinder.unbind();
    }

    protected abstract int getLayoutResId();

    protected abstract void initView();

    protected abstract void initData();
}
