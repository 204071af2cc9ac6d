/*
 * Connects AppMainActivity's eight menu entries to their layout views: each is looked up by id,
 * stored in the activity's LinearLayout field, and given a click listener that forwards to the one
 * shared onViewClicked, so that method tells the entries apart by the view passed in. The binding
 * keeps its own reference to each view so unbind can remove the listeners later. unbind undoes
 * everything in one call and may run only once.
 */
package com.lc.appstore.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.appstore.R;

public class AppMainActivity_ViewBinding implements Unbinder {
  private AppMainActivity target;

  private View searchRootView;

  private View recommendRootView;

  private View entertainRootView;

  private View newsRootView;

  private View musicRootView;

  private View toolRootView;

  private View allRootView;

  private View settingRootView;

  public AppMainActivity_ViewBinding(AppMainActivity target) {
    // Binds against the whole window, so the content view must already be set; BaseActivity binds
    // right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AppMainActivity_ViewBinding(final AppMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, naming the field and method in its
    // message, so a renamed id fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.menu_item_search, "field 'searchRoot' and method 'onViewClicked'");
    // castView throws if the view found at this id is not a LinearLayout.
    target.searchRoot = Utils.castView(view, R.id.menu_item_search, "field 'searchRoot'", LinearLayout.class);
    searchRootView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one on any bound
    // view, until the main thread has gone round once more, so a quick double press reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_recommend, "field 'recommendRoot' and method 'onViewClicked'");
    target.recommendRoot = Utils.castView(view, R.id.menu_item_recommend, "field 'recommendRoot'", LinearLayout.class);
    recommendRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_entertain, "field 'entertainRoot' and method 'onViewClicked'");
    target.entertainRoot = Utils.castView(view, R.id.menu_item_entertain, "field 'entertainRoot'", LinearLayout.class);
    entertainRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_news, "field 'newsRoot' and method 'onViewClicked'");
    target.newsRoot = Utils.castView(view, R.id.menu_item_news, "field 'newsRoot'", LinearLayout.class);
    newsRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_music, "field 'musicRoot' and method 'onViewClicked'");
    target.musicRoot = Utils.castView(view, R.id.menu_item_music, "field 'musicRoot'", LinearLayout.class);
    musicRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_tool, "field 'toolRoot' and method 'onViewClicked'");
    target.toolRoot = Utils.castView(view, R.id.menu_item_tool, "field 'toolRoot'", LinearLayout.class);
    toolRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_all, "field 'allRoot' and method 'onViewClicked'");
    target.allRoot = Utils.castView(view, R.id.menu_item_all, "field 'allRoot'", LinearLayout.class);
    allRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_setting, "field 'settingRoot' and method 'onViewClicked'");
    target.settingRoot = Utils.castView(view, R.id.menu_item_setting, "field 'settingRoot'", LinearLayout.class);
    settingRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared so the activity's fields can
    // still be nulled below; the null check makes a second unbind throw instead of passing
    // silently.
    AppMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRoot = null;
    target.recommendRoot = null;
    target.entertainRoot = null;
    target.newsRoot = null;
    target.musicRoot = null;
    target.toolRoot = null;
    target.allRoot = null;
    target.settingRoot = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    searchRootView.setOnClickListener(null);
    searchRootView = null;
    recommendRootView.setOnClickListener(null);
    recommendRootView = null;
    entertainRootView.setOnClickListener(null);
    entertainRootView = null;
    newsRootView.setOnClickListener(null);
    newsRootView = null;
    musicRootView.setOnClickListener(null);
    musicRootView = null;
    toolRootView.setOnClickListener(null);
    toolRootView = null;
    allRootView.setOnClickListener(null);
    allRootView = null;
    settingRootView.setOnClickListener(null);
    settingRootView = null;
  }
}
