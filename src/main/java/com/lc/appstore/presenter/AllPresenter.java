/*
 * Supplies the All tab with one model-filtered list that merges every category except recommended.
 * If a catalogue is already cached, the view gets the list synchronously. Otherwise the catalogue
 * is requested, and the merged list is delivered from the observer's success callback.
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

public class AllPresenter extends BasePresenter<AppContract.View> implements AppContract.Presenter {

    @Override
    public void getAppListData() {
        if (Constant.allData != null) {
            getView().onDataCallBack(DataManager.getAllListData(Constant.allData));
        } else {
            ApiService service = create(ApiService.class);
            Observable<BaseResponse<AllData>> observable = service.getAppJsData();
            BaseObserver<AllData> observer = new BaseObserver<AllData>(getView()) {
                @Override
                protected void onSuccess(AllData data) {
                    // This path builds the list from the fresh response but, unlike the
                    // single-category presenters, leaves Constant.allData unset.
                    getView().onDataCallBack(DataManager.getAllListData(data));
                }
            };
            addSubscribe(observable, observer);
        }
    }
}
