/*
 * Subscribed through BasePresenter.addSubscribe, so onNext, onError and onComplete run on the main
 * thread. onStart shows loading when the subscription begins and onComplete or onError hides it,
 * so loading ends after every request whether its code was 0 or not. A null view skips the loading
 * calls.
 */
package com.lc.common_base.base;

import com.lc.common_base.log.Logger;
import com.lc.common_base.mvp.IView;

import io.reactivex.observers.DisposableObserver;

/**
 * Unwraps a BaseResponse: a successful one hands its data to onSuccess, any other code or a
 * failed request is logged. The view's loading state follows the request.
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    private static final String TAG = "BaseObserver";

    private final IView view;

    public BaseObserver(IView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Only code 0 reaches onSuccess; data may still be null if the response carried none.
        if (response.getCode() == 0) {
            onSuccess(response.getData());
        } else {
            Logger.d(TAG, "request failed: code = " + response.getCode() + ", msg = " + response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.d(TAG, "request error: " + e);
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoading();
        }
    }

    protected abstract void onSuccess(T data);
}
