/*
 * BaseObserver calls showLoading and hideLoading around each request.
 */
package com.lc.common_base.mvp;

/**
 * What every MVP view offers its presenter.
 */
public interface IView {

    void showLoading();

    void hideLoading();
}
