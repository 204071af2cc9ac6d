/*
 * Presenters subclass this, build a service with create and run its calls through addSubscribe.
 * Every subscription joins compositeDisposable, so detachView both drops the view and disposes
 * outstanding requests; clear rather than dispose keeps the container usable, so the same
 * presenter can be attached and used again.
 */
package com.lc.common_base.base;

import com.lc.common_base.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds its view while attached, builds Retrofit services against the base URL set at start,
 * and runs requests on an io thread with results on the main thread until the view detaches.
 */
public class BasePresenter<V extends IView> {

    /**
     * Static and shared by all presenters; create needs it set first, which AppStoreApplication
     * does at startup.
     */
    private static String baseUrl;

    private V view;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        compositeDisposable.clear();
    }

    /**
     * Null after detachView, so code holding the presenter must check it.
     */
    public V getView() {
        return view;
    }

    protected <S> S create(Class<S> service) {
        // A new Retrofit with Gson and RxJava2 support is built on every call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

    protected <T> void addSubscribe(Observable<T> observable, DisposableObserver<T> observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
