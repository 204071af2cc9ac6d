/*
 * Shows the MUSIC category as a four-column grid of apps. initView puts a grid manager on the
 * bound RecyclerView; initData sets up the backing list, adapter and click handler, then asks
 * MusicPresenter for data, delivered later through onDataCallBack. Clicking a cell opens
 * AppDetailsActivity with that app's model. The adapter carries the MUSIC ordinal, so focus
 * entering this grid moves the shared tab index to this tab.
 */
package com.lc.appstore.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.appstore.R;
import com.lc.appstore.constants.Constant;
import com.lc.appstore.contract.AppContract;
import com.lc.appstore.model.AppInfoModel;
import com.lc.appstore.presenter.MusicPresenter;
import com.lc.appstore.ui.activity.AppDetailsActivity;
import com.lc.appstore.ui.adapter.AppListAdapter;
import com.lc.common_base.base.BaseMVPFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * [模块Fragment]
 */
public class AppMusicFragment extends BaseMVPFragment<MusicPresenter> implements AppContract.View {

    @BindView(R.id.app_list_view)
    RecyclerView recyclerView;

    private AppListAdapter adapter;
    private List<AppInfoModel> listData;

    @Override
    protected int getLayoutResId() {
        return R.layout.app_list_common_view;
    }

    @Override
    protected void initView(View v) {
        // Grid of four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // Adapter and fragment hold one list, so a position means the same item in both.
        adapter = new AppListAdapter(R.layout.app_list_item_view, listData, Constant.TYPE.MUSIC.ordinal());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the clicked item up in the shared list by its adapter position.
                AppInfoModel bean = listData.get(position);
                if(bean != null) {
                    Bundle bundle = new Bundle();
                    // Passed as a Serializable extra under "app-info", the key the detail screen
                    // reads.
                    bundle.putSerializable("app-info", bean);
                    Intent intent = new Intent(mContext, AppDetailsActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // Called after the adapter is attached so the data callback can update it.
        presenter.getAppListData();
    }

    @Override
    public void onDataCallBack(List<AppInfoModel> result) {
        // Nothing happens on a null or empty result.
        if(result != null && result.size() > 0) {
            // New items go after any already shown; setNewData passes the same list back to
            // trigger a redraw.
            listData.addAll(result);
            adapter.setNewData(listData);
        }
    }

    /**
     * No loading view is shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected MusicPresenter createPresenter() {
        return new MusicPresenter();
    }
}
