/*
 * Supplies the tools tab with apps filtered to the current device model. If Constant.allData is
 * set, the list is returned at once. Otherwise the catalogue is fetched, and the list reaches the
 * view through the observer's success callback.
 */
package com.lc.appstore.presenter;

import com.lc.appstore.apiservice.ApiService;
import com.lc.appstore.constants.Constant;
import com.lc.appstore.contract.AppContract;
import com.lc.appstore.model.AllData;
import com.lc.appstore.model.DataManager;
import com.lc.common_base.base.BaseObserver;
import com.lc.common_base.base.BasePresenter;
import com.lc.common_base.base.BaseResponse;

import io.reactivex.Observable;

public class ToolsPresenter extends BasePresenter<AppContract.View> implements AppContract.Presenter {

    @Override
    public void getAppListData() {
        if (Constant.allData != null) {
            getView().onDataCallBack(DataManager.getToolsListData(Constant.allData));
        } else {
            ApiService service = create(ApiService.class);
            Observable<BaseResponse<AllData>> observable = service.getAppJsData();
            BaseObserver<AllData> observer = new BaseObserver<AllData>(getView()) {
                @Override
                protected void onSuccess(AllData data) {
                    // getToolsListData caches this response as the shared catalogue when none was
                    // cached yet.
                    getView().onDataCallBack(DataManager.getToolsListData(data));
                }
            };
            addSubscribe(observable, observer);
        }
    }
}
