/*
 * Looks up each view AppDetailsActivity uses by its resource id, assigns it to the activity's
 * fields, and routes clicks on the three state buttons to onViewClicked through debouncing
 * listeners. unbind reverses this, clearing every field and listener, and may run only once.
 */
package com.lc.appstore.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.appstore.R;

public class AppDetailsActivity_ViewBinding implements Unbinder {
  private AppDetailsActivity target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View stateOneView;

  private View stateTwoView;

  private View stateThreeView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   */
  public AppDetailsActivity_ViewBinding(AppDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppDetailsActivity_ViewBinding(final AppDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appName'", TextView.class);
    // The required lookups throw when a view id is missing from the layout; the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.app_state_one, "field 'stateOne' and method 'onViewClicked'");
    target.stateOne = Utils.castView(view, R.id.app_state_one, "field 'stateOne'", TextView.class);
    stateOneView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap does not start and pause the download in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_state_two, "field 'stateTwo' and method 'onViewClicked'");
    target.stateTwo = Utils.castView(view, R.id.app_state_two, "field 'stateTwo'", TextView.class);
    stateTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_state_three, "field 'stateThree' and method 'onViewClicked'");
    target.stateThree = Utils.castView(view, R.id.app_state_three, "field 'stateThree'", TextView.class);
    stateThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.downStateStr = Utils.findRequiredViewAsType(source, R.id.app_state_content_tv, "field 'downStateStr'", TextView.class);
    target.downRoot = Utils.findRequiredViewAsType(source, R.id.app_down_root, "field 'downRoot'", LinearLayout.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.app_desc_tv, "field 'descTv'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.app_version_tv, "field 'versionTv'", TextView.class);
    target.sizeTv = Utils.findRequiredViewAsType(source, R.id.app_size_tv, "field 'sizeTv'", TextView.class);
    target.mouseImg = Utils.findRequiredViewAsType(source, R.id.app_support_mouse_img, "field 'mouseImg'", ImageView.class);
    target.appIcon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'appIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.app_progressbar, "field 'progressBar'", ProgressBar.class);
    target.progressBarTv = Utils.findRequiredViewAsType(source, R.id.app_down_value, "field 'progressBarTv'", TextView.class);
    target.mouseRoot = Utils.findRequiredViewAsType(source, R.id.app_support_mouse_root, "field 'mouseRoot'", LinearLayout.class);
    target.developTv = Utils.findRequiredViewAsType(source, R.id.app_develop_tv, "field 'developTv'", TextView.class);
    target.descRoot = Utils.findRequiredViewAsType(source, R.id.app_desc_root, "field 'descRoot'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AppDetailsActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appName = null;
    target.stateOne = null;
    target.stateTwo = null;
    target.stateThree = null;
    target.downStateStr = null;
    target.downRoot = null;
    target.descTv = null;
    target.versionTv = null;
    target.sizeTv = null;
    target.mouseImg = null;
    target.appIcon = null;
    target.progressBar = null;
    target.progressBarTv = null;
    target.mouseRoot = null;
    target.developTv = null;
    target.descRoot = null;

    // Detaching the listeners releases their references to the activity along with the nulled
    // fields.
    stateOneView.setOnClickListener(null);
    stateOneView = null;
    stateTwoView.setOnClickListener(null);
    stateTwoView = null;
    stateThreeView.setOnClickListener(null);
    stateThreeView = null;
  }
}
