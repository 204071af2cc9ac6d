/*
 * Adds EventBus registration to BaseActivity: it registers after layout, binding and the init
 * hooks have run, and unregisters before the views are unbound, so events do not reach a screen
 * without views. Subclasses override onReceiveEvent; the default does nothing.
 */
package com.lc.common_base.base;

import android.os.Bundle;

import com.lc.common_base.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A BaseActivity that hosts fragments and, while it lives, receives each MessageEvent posted on
 * EventBus in onReceiveEvent, on the main thread.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        onReceiveEvent(msg);
    }

    protected void onReceiveEvent(MessageEvent msg) {
    }
}
