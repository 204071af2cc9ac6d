/*
 * Runs each time the fragment's view is created: the layout is inflated without attaching it to
 * container, fields are bound against that view, then initView gets the view and initData runs.
 * Binding is undone in onDestroyView, so it repeats whenever the view is recreated while the
 * fragment instance lives on.
 */
package com.lc.common_base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutResId, binds its views, then calls initView and initData.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract int getLayoutResId();

    protected abstract void initView(View v);

    protected abstract void initData();
}
