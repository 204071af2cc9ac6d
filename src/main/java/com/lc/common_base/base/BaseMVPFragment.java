/*
 * For fragments the presenter is recreated and attached each time the view is created, before the
 * layout is inflated and bound, and detached before unbinding so pending results cannot reach
 * cleared fields. A subclass that does not implement IView fails with ClassCastException at the
 * cast.
 */
package com.lc.common_base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.common_base.mvp.IView;

/**
 * A BaseFragment whose presenter is created and attached before initView, and detached with its
 * views. The subclass is the presenter's view.
 */
public abstract class BaseMVPFragment<P extends BasePresenter> extends BaseFragment {

    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = createPresenter();
        presenter.attachView((IView) this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    protected abstract P createPresenter();
}
