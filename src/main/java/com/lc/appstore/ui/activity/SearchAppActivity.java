/*
 * Runs a live app search and shows the results in a five-column grid. Each edit of the text field
 * sends the whole current text to the presenter's getSearchData. The presenter's answer arrives in
 * onDataCallBack, which refills listData, the list the adapter shows. Tapping a result passes that
 * AppInfoModel as a serializable "app-info" extra to AppDetailsActivity. onDataCallBack relies on
 * listData and adapter, which initData creates.
 */
package com.lc.appstore.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.appstore.R;
import com.lc.appstore.contract.SearchContract;
import com.lc.appstore.model.AppInfoModel;
import com.lc.appstore.presenter.SearchPresenter;
import com.lc.appstore.ui.adapter.AppListAdapter;
import com.lc.common_base.base.BaseMVPActivity;
import com.lc.common_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchAppActivity extends BaseMVPActivity<SearchPresenter> implements SearchContract.View {
    private static final String TAG = "SearchAppActivity";
    @BindView(R.id.search_list_view)
    RecyclerView recyclerView;

    @BindView(R.id.app_search_ed)
    EditText editText;

    private List<AppInfoModel> listData;
    private AppListAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.app_search_view;
    }

    @Override
    protected void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change triggers a search, including one that leaves the field empty, in
                // which case an empty string is sent.
                String keyStr = editable.toString();
                Logger.d(TAG, "song--->afterTextChanged:" + keyStr);
                presenter.getSearchData(keyStr);
            }
        });
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new AppListAdapter(R.layout.app_list_item_view, listData, -1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes listData directly, since the adapter was built on that same
                // list.
                AppInfoModel bean = listData.get(position);
                if (bean != null) {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("app-info", bean);
                    Intent mIntent = new Intent(mContext, AppDetailsActivity.class);
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDataCallBack(List<AppInfoModel> appInfoList) {
        Logger.d(TAG, "song--->onDataCallBack");
        // Clearing and notifying first means a null or empty result leaves an empty grid rather
        // than the previous results.
        listData.clear();
        adapter.notifyDataSetChanged();
        if (appInfoList != null && appInfoList.size() > 0) {
            listData.addAll(appInfoList);
            adapter.setNewData(listData);
        }
    }
}
