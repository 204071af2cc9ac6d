/*
 * MVP contract for search: the presenter takes a query string and returns the matching apps to the
 * view callback.
 */
package com.lc.appstore.contract;

import com.lc.appstore.model.AppInfoModel;
import com.lc.common_base.mvp.IView;

import java.util.List;

public interface SearchContract {

    interface View extends IView {

        void onDataCallBack(List<AppInfoModel> list);
    }

    interface Presenter {

        void getSearchData(String key);
    }
}
