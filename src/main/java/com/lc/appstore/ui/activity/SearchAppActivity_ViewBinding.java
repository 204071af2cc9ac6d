/*
 * Fills SearchAppActivity's result list and search box from the window's views by id, failing at
 * bind time if either is missing or of the wrong type, and nulls both again on unbind, which may
 * run only once.
 */
package com.lc.appstore.ui.activity;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.appstore.R;

public class SearchAppActivity_ViewBinding implements Unbinder {
  private SearchAppActivity target;

  public SearchAppActivity_ViewBinding(SearchAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAppActivity_ViewBinding(SearchAppActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.app_search_ed, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchAppActivity target = this.target;
    // A second unbind throws here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editText = null;
  }
}
