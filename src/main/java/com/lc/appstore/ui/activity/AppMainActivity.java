/*
 * Runs the app store's home screen, where a side menu of category items picks the fragment shown
 * in home_content_view. When a category item gains focus, switchFragment clears the other items'
 * selected state, makes the whole menu focusable and replaces the content with a newly built
 * fragment. Clicks on category items request focus and so reach the same path, while search and
 * settings open their own activities. The focus flags written in onFocusChange let onKeyDown mark
 * the current item selected on a right press. A "list-item-focus" event from the content leaves
 * only one menu item focusable until switchFragment runs again.
 */
package com.lc.appstore.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.appstore.R;
import com.lc.appstore.constants.Constant;
import com.lc.appstore.ui.fragment.AppAllFragment;
import com.lc.appstore.ui.fragment.AppEntertainFragment;
import com.lc.appstore.ui.fragment.AppMusicFragment;
import com.lc.appstore.ui.fragment.AppNewsFragment;
import com.lc.appstore.ui.fragment.AppRecommendFragment;
import com.lc.appstore.ui.fragment.AppToolsFragment;
import com.lc.common_base.base.BaseFragment;
import com.lc.common_base.base.BaseFragmentActivity;
import com.lc.common_base.bean.MessageEvent;
import com.lc.common_base.log.Logger;
import com.lc.common_base.util.DensityUtil;
import com.lc.common_base.util.IntentUtil;

public class AppMainActivity extends BaseFragmentActivity implements View.OnFocusChangeListener {
    private static final String TAG = "AppMainActivity";
    @BindView(R.id.menu_item_search)
    LinearLayout searchRoot;

    @BindView(R.id.menu_item_recommend)
    LinearLayout recommendRoot;

    @BindView(R.id.menu_item_entertain)
    LinearLayout entertainRoot;

    @BindView(R.id.menu_item_news)
    LinearLayout newsRoot;

    @BindView(R.id.menu_item_music)
    LinearLayout musicRoot;

    @BindView(R.id.menu_item_tool)
    LinearLayout toolRoot;

    @BindView(R.id.menu_item_all)
    LinearLayout allRoot;

    @BindView(R.id.menu_item_setting)
    LinearLayout settingRoot;

    /**
     * These flags mirror the last focus state each category item reported to onFocusChange, and
     * onKeyDown reads them.
     */
    private boolean recommendFocus;
    private boolean entertainFocus;
    private boolean newsFocus;
    private boolean musicFocus;
    private boolean toolFocus;
    private boolean allFocus;

    @Override
    protected int getLayoutResId() {
        return R.layout.home_page_view;
    }

    @Override
    protected void initView() {
        // Only the six category items switch content on focus; search and setting have no focus
        // listener and act only on click.
        recommendRoot.setOnFocusChangeListener(this);
        entertainRoot.setOnFocusChangeListener(this);
        newsRoot.setOnFocusChangeListener(this);
        musicRoot.setOnFocusChangeListener(this);
        toolRoot.setOnFocusChangeListener(this);
        allRoot.setOnFocusChangeListener(this);
    }

    @Override
    protected void initData() {
        // This focus request fires onFocusChange for the recommend item, which loads the recommend
        // fragment as the first content.
        recommendRoot.requestFocus();
        DensityUtil.getSmallestWidthDP(this);
    }

    /**
     * 设置切换类型
     *
     * @param type
     */
    private void switchFragment(int type) {
        // Every focus gain builds and commits a new fragment instance, so moving across the menu
        // rebuilds the content each time.
        Logger.d(TAG, "song--->switchFragment type = " + type);
        setSelectToDefault(type);
        // This undoes the lock set by onReceiveEvent, so every menu view can take focus again once
        // content is switched.
        setViewFocusable(true);
        BaseFragment myFragment = getFragmentFromIndex(type);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.home_content_view, myFragment);
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, at the cost of that transaction possibly not being restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 根据 type 获取不同类型的 fragment
     *
     * @param type
     * @return
     */
    private BaseFragment getFragmentFromIndex(int type) {
        // Matches type against Constant.TYPE ordinals; RECOMMEND and any value matching no listed
        // type both fall through to AppRecommendFragment.
        BaseFragment fragment;
        if (type == Constant.TYPE.ENTERTAIN.ordinal()) {
            fragment = new AppEntertainFragment();
        } else if (type == Constant.TYPE.MUSIC.ordinal()) {
            fragment = new AppMusicFragment();
        } else if (type == Constant.TYPE.TOOLS.ordinal()) {
            fragment = new AppToolsFragment();
        } else if (type == Constant.TYPE.NEWS.ordinal()) {
            fragment = new AppNewsFragment();
        } else if (type == Constant.TYPE.ALL.ordinal()) {
            fragment = new AppAllFragment();
        } else {
            fragment = new AppRecommendFragment();
        }
        return fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.menu_item_recommend:
                // A focus loss only updates the flag; the content stays until another item gains
                // focus.
                if (hasFocus) {
                    switchFragment(Constant.TYPE.RECOMMEND.ordinal());
                }
                recommendFocus = hasFocus;
                Logger.d(TAG, "song---->recommendFocus = " + recommendFocus);
                break;
            case R.id.menu_item_entertain:
                if (hasFocus) {
                    switchFragment(Constant.TYPE.ENTERTAIN.ordinal());
                }
                entertainFocus = hasFocus;
                Logger.d(TAG, "song---->entertainFocus = " + entertainFocus);
                break;
            case R.id.menu_item_news:
                if (hasFocus) {
                    switchFragment(Constant.TYPE.NEWS.ordinal());
                }
                newsFocus = hasFocus;
                Logger.d(TAG, "song---->newsFocus = " + newsFocus);
                break;
            case R.id.menu_item_music:
                if (hasFocus) {
                    switchFragment(Constant.TYPE.MUSIC.ordinal());
                }
                musicFocus = hasFocus;
                Logger.d(TAG, "song---->musicFocus = " + musicFocus);
                break;
            case R.id.menu_item_tool:
                if (hasFocus) {
                    switchFragment(Constant.TYPE.TOOLS.ordinal());
                }
                toolFocus = hasFocus;
                Logger.d(TAG, "song---->toolFocus = " + toolFocus);
                break;
            case R.id.menu_item_all:
                if (hasFocus) {
                    switchFragment(Constant.TYPE.ALL.ordinal());
                }
                allFocus = hasFocus;
                Logger.d(TAG, "song---->allFocus = " + allFocus);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.menu_item_search, R.id.menu_item_all, R.id.menu_item_music, R.id.menu_item_recommend, R.id.menu_item_tool, R.id.menu_item_news, R.id.menu_item_setting, R.id.menu_item_entertain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_item_search:
                // Search and setting open separate screens and leave the current content and
                // selection untouched.
                IntentUtil.startActivity(mContext, SearchAppActivity.class);
                break;
            case R.id.menu_item_all:
                setSelectToDefault(Constant.TYPE.ALL.ordinal());
                // Making the item focusable in touch mode lets a touch click give it focus, so
                // requestFocus triggers onFocusChange and the content switch.
                allRoot.setFocusable(true);
                allRoot.setFocusableInTouchMode(true);
                allRoot.requestFocus();
                break;
            case R.id.menu_item_music:
                setSelectToDefault(Constant.TYPE.MUSIC.ordinal());
                musicRoot.setFocusable(true);
                musicRoot.setFocusableInTouchMode(true);
                musicRoot.requestFocus();
                break;
            case R.id.menu_item_recommend:
                setSelectToDefault(Constant.TYPE.RECOMMEND.ordinal());
                recommendRoot.setFocusable(true);
                recommendRoot.setFocusableInTouchMode(true);
                recommendRoot.requestFocus();
                break;
            case R.id.menu_item_tool:
                setSelectToDefault(Constant.TYPE.TOOLS.ordinal());
                toolRoot.setFocusable(true);
                toolRoot.setFocusableInTouchMode(true);
                toolRoot.requestFocus();
                break;
            case R.id.menu_item_news:
                setSelectToDefault(Constant.TYPE.NEWS.ordinal());
                newsRoot.setFocusable(true);
                newsRoot.setFocusableInTouchMode(true);
                newsRoot.requestFocus();
                break;
            case R.id.menu_item_setting:
                IntentUtil.startActivity(mContext, SettingInfoActivity.class);
                break;
            case R.id.menu_item_entertain:
                setSelectToDefault(Constant.TYPE.ENTERTAIN.ordinal());
                entertainRoot.setFocusable(true);
                entertainRoot.setFocusableInTouchMode(true);
                entertainRoot.requestFocus();
                break;
        }
    }

    @Override
    protected void onReceiveEvent(MessageEvent msg) {
        super.onReceiveEvent(msg);
        // The event's value is the TYPE ordinal of the menu item the content wants focus to return
        // to.
        if ("list-item-focus".equals(msg.getMessage())) {
            int index = msg.getValue();
            Logger.d(TAG, "song---->onReceiveEvent: index = " + index);
            // Locks all eight menu views, then reopens only the item matching index, so navigating
            // back out of the content can land only there; an index matching no type leaves every
            // menu view unfocusable.
            setViewFocusable(false);
            if (index == Constant.TYPE.ENTERTAIN.ordinal()) {
                entertainRoot.setFocusable(true);
            } else if (index == Constant.TYPE.MUSIC.ordinal()) {
                musicRoot.setFocusable(true);
            } else if (index == Constant.TYPE.TOOLS.ordinal()) {
                toolRoot.setFocusable(true);
            } else if (index == Constant.TYPE.NEWS.ordinal()) {
                newsRoot.setFocusable(true);
            } else if (index == Constant.TYPE.ALL.ordinal()) {
                allRoot.setFocusable(true);
            } else if (index == Constant.TYPE.RECOMMEND.ordinal()) {
                recommendRoot.setFocusable(true);
            }
        }
    }

    /**
     * 设置未选中的 item
     *
     * @param index
     */
    private void setSelectToDefault(int index) {
        // Clears the selected state of every category item except the one for index, whose state
        // is kept; an index matching no type changes nothing.
        if (Constant.TYPE.RECOMMEND.ordinal() == index) {
            entertainRoot.setSelected(false);
            newsRoot.setSelected(false);
            musicRoot.setSelected(false);
            toolRoot.setSelected(false);
            allRoot.setSelected(false);
        } else if (Constant.TYPE.ENTERTAIN.ordinal() == index) {
            recommendRoot.setSelected(false);
            newsRoot.setSelected(false);
            musicRoot.setSelected(false);
            toolRoot.setSelected(false);
            allRoot.setSelected(false);
        } else if (Constant.TYPE.NEWS.ordinal() == index) {
            recommendRoot.setSelected(false);
            entertainRoot.setSelected(false);
            musicRoot.setSelected(false);
            toolRoot.setSelected(false);
            allRoot.setSelected(false);
        } else if (Constant.TYPE.MUSIC.ordinal() == index) {
            recommendRoot.setSelected(false);
            entertainRoot.setSelected(false);
            newsRoot.setSelected(false);
            toolRoot.setSelected(false);
            allRoot.setSelected(false);
        } else if (Constant.TYPE.TOOLS.ordinal() == index) {
            recommendRoot.setSelected(false);
            entertainRoot.setSelected(false);
            newsRoot.setSelected(false);
            musicRoot.setSelected(false);
            allRoot.setSelected(false);
        } else if (Constant.TYPE.ALL.ordinal() == index) {
            recommendRoot.setSelected(false);
            entertainRoot.setSelected(false);
            newsRoot.setSelected(false);
            musicRoot.setSelected(false);
            toolRoot.setSelected(false);
        }
    }

    /**
     * 设置是否可以获取焦点
     *
     * @param focusable
     */
    private void setViewFocusable(boolean focusable) {
        recommendRoot.setFocusable(focusable);
        entertainRoot.setFocusable(focusable);
        newsRoot.setFocusable(focusable);
        musicRoot.setFocusable(focusable);
        toolRoot.setFocusable(focusable);
        allRoot.setFocusable(focusable);
        // Settings and search are included here, unlike in the focus listener, so they too are
        // locked or unlocked with the menu.
        settingRoot.setFocusable(focusable);
        searchRoot.setFocusable(focusable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a right press the item whose flag is still set is marked selected, so it stays
        // highlighted while focus goes into the content; it is cleared later by
        // setSelectToDefault.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (recommendFocus) {
                recommendRoot.setSelected(true);
            } else if (entertainFocus) {
                entertainRoot.setSelected(true);
            } else if (newsFocus) {
                newsRoot.setSelected(true);
            } else if (musicFocus) {
                musicRoot.setSelected(true);
            } else if (toolFocus) {
                toolRoot.setSelected(true);
            } else if (allFocus) {
                allRoot.setSelected(true);
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // A first press has repeat count 0, so it always passes; with a held key, counts 0, 5,
            // 10 pass and 1 to 4, 6 to 9 are consumed.
            int repeatCount = event.getRepeatCount();
            // Only pass every fifth repeated down press through to throttle scrolling
            if (repeatCount % 5 == 0) {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the whole process after the activity is destroyed, not just this screen.
        System.exit(0);
    }
}
