/*
 * MVP contract for category tabs: the presenter loads a list and passes it to the view callback.
 */
package com.lc.appstore.contract;

import com.lc.appstore.model.AppInfoModel;
import com.lc.common_base.mvp.IView;

import java.util.List;

public interface AppContract {

    interface View extends IView {

        void onDataCallBack(List<AppInfoModel> list);
    }

    interface Presenter {

        void getAppListData();
    }
}
