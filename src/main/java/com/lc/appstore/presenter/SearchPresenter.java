/*
 * Answers search queries from the cached catalogue alone, without making any network request.
 */
package com.lc.appstore.presenter;

import android.text.TextUtils;

import com.lc.appstore.contract.SearchContract;
import com.lc.appstore.model.DataManager;
import com.lc.common_base.base.BasePresenter;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    @Override
    public void getSearchData(String key) {
        // An empty or null query yields a null list, and so does a search made before any
        // catalogue is cached.
        if (!TextUtils.isEmpty(key)) {

            getView().onDataCallBack(DataManager.getSearchListData(key));
        } else {

            getView().onDataCallBack(null);
        }
    }
}
