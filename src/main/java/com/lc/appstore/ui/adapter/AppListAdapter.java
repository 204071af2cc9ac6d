/*
 * Binds each AppInfoModel to a grid cell, loading its big icon with Glide and swapping the card
 * background and scale as the cell gains or loses focus. Each adapter carries the tab index of the
 * list it serves, and all adapters share the static Constant.tabIndex. When focus enters a cell
 * whose index differs from that shared value, the adapter updates it and posts a "list-item-focus"
 * MessageEvent carrying the index through the event bus, so listeners learn which tab's list now
 * holds focus.
 */
package com.lc.appstore.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.appstore.R;
import com.lc.appstore.constants.Constant;
import com.lc.appstore.model.AppInfoModel;
import com.lc.common_base.bean.MessageEvent;
import com.lc.common_base.util.DisplayUtil;
import com.lc.common_base.util.Utils;

import java.util.List;

/**
 * [appList适配器]
 */
public class AppListAdapter extends BaseQuickAdapter<AppInfoModel, BaseViewHolder> {

    /**
     * Tab index of the list this adapter serves, fixed at construction and compared with
     * Constant.tabIndex on every focus gain.
     */
    private int index;

    public AppListAdapter(int layoutResId, List<AppInfoModel> data, int index) {
        super(layoutResId, data);
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AppInfoModel item) {
        ImageView imageView = helper.getView(R.id.app_image);
        // Holders are recycled, so the icon is loaded on every bind, and the placeholder covers
        // the cell until the new image arrives.
        Glide.with(mContext).load(item.getBigIcon()).placeholder(R.mipmap.app_item_bg).into(imageView);

        final RelativeLayout cardView = helper.getView(R.id.item_card_view);
        View root = helper.getView(R.id.app_list_item_root);
        // A new listener is set on each bind, replacing the one left on a recycled holder by its
        // previous item.
        root.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus) {
                    cardView.setBackgroundResource(R.drawable.app_item_selected_bg);
                } else {
                    cardView.setBackgroundResource(R.drawable.app_item_unselected_bg);
                }
                // Called for both gain and loss with the same 1.12 factor; only the hasFocus flag
                // differs between the two calls.
                DisplayUtil.setScale(view, hasFocus, 1.12f);

                // Notify the tab bar when focus moves into a list belonging to another tab
                if(index != Constant.tabIndex && hasFocus) {
                    // Updating the shared index before posting means further focus moves inside
                    // this same list match it and post nothing; only the first focus gained after
                    // arriving from another tab's list sends an event.
                    Constant.tabIndex = index;
                    MessageEvent event = new MessageEvent();
                    event.setMessage("list-item-focus");
                    event.setValue(index);
                    Utils.sendEventBusObject(event);
                }
            }
        });
    }
}
