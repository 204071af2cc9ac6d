/*
 * Wires SettingInfoActivity's bound view fields. The constructors look up each view by id under a
 * root view, the window's decor view by default, and assign it to the target. unbind clears every
 * field again.
 */
package com.lc.appstore.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.appstore.R;

public class SettingInfoActivity_ViewBinding implements Unbinder {
  private SettingInfoActivity target;

  public SettingInfoActivity_ViewBinding(SettingInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingInfoActivity_ViewBinding(SettingInfoActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing or the view has
    // another type.
    target.version = Utils.findRequiredViewAsType(source, R.id.setting_info_version, "field 'version'", TextView.class);
    target.osVersion = Utils.findRequiredViewAsType(source, R.id.setting_android_version, "field 'osVersion'", TextView.class);
    target.modelName = Utils.findRequiredViewAsType(source, R.id.setting_model_name, "field 'modelName'", TextView.class);
    target.testStr = Utils.findRequiredViewAsType(source, R.id.test_mode_state, "field 'testStr'", TextView.class);
    target.testRoot = Utils.findRequiredViewAsType(source, R.id.setting_info_test_root, "field 'testRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingInfoActivity target = this.target;
    // target is set to null below, so a second unbind call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.osVersion = null;
    target.modelName = null;
    target.testStr = null;
    target.testRoot = null;
  }
}
