/*
 * Retrofit declaration of the one GET call that returns every app category, wrapped in
 * BaseResponse.
 */
package com.lc.appstore.apiservice;

import com.lc.appstore.model.AllData;
import com.lc.common_base.base.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ApiService {

    @GET("App_Store/VS_Store.js")
    Observable<BaseResponse<AllData>> getAppJsData();
}
