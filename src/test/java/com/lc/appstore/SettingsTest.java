/*
 * Robolectric tests of the settings screen. It shows the store's version and the Android version.
 * Pressing up, down, up, down, up, down and then Enter reveals the model name and a focused
 * test-mode row, and Right on that row turns the mode from N to Y. A newly built screen still
 * shows Y. A key pressed twice in a row breaks the sequence, and nothing is revealed.
 */
package com.lc.appstore;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lc.appstore.ui.activity.SettingInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends AppTestBase {

    /**
     * Calls onKeyDown directly with one down event per key, with no key-up events and no dispatch
     * through the view tree.
     */
    private static void press(SettingInfoActivity activity, int... keys) {
        for (int key : keys) {
            activity.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
    }

    private static final int UP = KeyEvent.KEYCODE_DPAD_UP;
    private static final int DOWN = KeyEvent.KEYCODE_DPAD_DOWN;

    @Test
    public void keySequenceRevealsTestModeWhichRightTurnsOn() throws Exception {
        click(startHome().findViewById(R.id.menu_item_setting));
        Intent intent = started(SettingInfoActivity.class);
        SettingInfoActivity activity = Robolectric.buildActivity(SettingInfoActivity.class, intent).setup().get();
        assertEquals("App Store Version: 1.2", text(activity, R.id.setting_info_version));
        assertEquals("O.S Version: 15", text(activity, R.id.setting_android_version));
        assertEquals(View.GONE, activity.findViewById(R.id.setting_info_test_root).getVisibility());

        press(activity, UP, DOWN, UP, DOWN, UP, DOWN, KeyEvent.KEYCODE_ENTER);
        assertTrue(shown(activity, R.id.setting_model_name));
        assertEquals("Model Name: robolectric", text(activity, R.id.setting_model_name));
        assertTrue(activity.findViewById(R.id.setting_info_test_root).isFocused());
        assertEquals("N", text(activity, R.id.test_mode_state));
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Y", text(activity, R.id.test_mode_state));

        // The screen is built again from the same intent and still shows Y, so the setting
        // outlives the activity instance.
        SettingInfoActivity reopened = Robolectric.buildActivity(SettingInfoActivity.class, intent).setup().get();
        assertEquals("Y", text(reopened, R.id.test_mode_state));
    }

    @Test
    public void aRepeatedKeyBreaksTheSequence() {
        SettingInfoActivity activity = Robolectric.buildActivity(SettingInfoActivity.class).setup().get();

        // The doubled UP leaves no run of six alternating presses before the final key, so neither
        // the model name nor the test row appears.
        press(activity, UP, DOWN, UP, UP, DOWN, UP, DOWN, KeyEvent.KEYCODE_DPAD_CENTER);

        assertEquals(View.GONE, activity.findViewById(R.id.setting_model_name).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.setting_info_test_root).getVisibility());
    }
}
