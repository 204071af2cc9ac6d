/*
 * Finds app_list_view in AppToolsFragment's inflated layout and assigns it to recyclerView,
 * failing early on a missing id or wrong type, then nulls the field when unbind runs once.
 */
package com.lc.appstore.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.appstore.R;

public class AppToolsFragment_ViewBinding implements Unbinder {
  private AppToolsFragment target;

  public AppToolsFragment_ViewBinding(AppToolsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.app_list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppToolsFragment target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
