/*
 * Builds the presenter before super.onCreate so initView and initData can use it, and on destroy
 * detaches it first, cancelling its requests, before the views are unbound. The cast throws
 * ClassCastException at start if the subclass does not implement IView.
 */
package com.lc.common_base.base;

import android.os.Bundle;

import com.lc.common_base.mvp.IView;

/**
 * A BaseActivity whose presenter is created and attached before initView, and detached when the
 * screen goes. The subclass is the presenter's view.
 */
public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseActivity {

    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        presenter.attachView((IView) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    protected abstract P createPresenter();
}
