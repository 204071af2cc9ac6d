/*
 * Supplies the entertainment tab with apps filtered to the current device model. When
 * Constant.allData is set, the list is answered synchronously from it. Otherwise the catalogue is
 * requested, and the list is delivered from the observer's success callback.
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

public class EntertainPresenter extends BasePresenter<AppContract.View> implements AppContract.Presenter {

    @Override
    public void getAppListData() {
        if (Constant.allData != null) {
            getView().onDataCallBack(DataManager.getEntertainListData(Constant.allData));
        } else {
            ApiService service = create(ApiService.class);
            Observable<BaseResponse<AllData>> observable = service.getAppJsData();
            BaseObserver<AllData> observer = new BaseObserver<AllData>(getView()) {
                @Override
                protected void onSuccess(AllData data) {
                    // getEntertainListData also caches this response when nothing is cached yet,
                    // so later tabs and search skip the request.
                    getView().onDataCallBack(DataManager.getEntertainListData(data));
                }
            };
            addSubscribe(observable, observer);
        }
    }
}
