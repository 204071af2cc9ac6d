/*
 * Shows the app version and OS version, and after a hidden key sequence also shows the model name
 * and a test-mode switch kept in SPUtils under Constant.testModeKey. onKeyDown counts alternating
 * up and down presses. Enter or center after exactly six of them reveals the hidden rows and
 * focuses the test row. Left or right while that row has focus flips the stored flag and its Y/N
 * label.
 */
package com.lc.appstore.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.appstore.R;
import com.lc.appstore.constants.Constant;
import com.lc.common_base.base.BaseActivity;
import com.lc.common_base.util.AppUtil;
import com.lc.common_base.util.SPUtils;
import com.lc.common_base.util.Utils;

public class SettingInfoActivity extends BaseActivity {
    @BindView(R.id.setting_info_version)
    TextView version;

    @BindView(R.id.setting_android_version)
    TextView osVersion;

    @BindView(R.id.setting_model_name)
    TextView modelName;

    @BindView(R.id.test_mode_state)
    TextView testStr;

    @BindView(R.id.setting_info_test_root)
    LinearLayout testRoot;


    /**
     * Counts presses in the alternating up/down sequence; keys other than up, down and enter never
     * reset it.
     */
    private int upDownKeyNum = 0;


    /**
     * True after a counted up press, meaning the next press must be down to extend the sequence.
     */
    private boolean enterKeyDown = false;
    private boolean isTestRootFocus = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.setting_info_view;
    }

    @Override
    protected void initView() {
        testRoot.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                isTestRootFocus = hasFocus;
            }
        });
        // Both rows stay hidden until showModelInfo reveals them after the key sequence.
        modelName.setVisibility(View.GONE);
        testRoot.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        modelName.setText("Model Name: " + Utils.getModelName());
        osVersion.setText("O.S Version: " + Utils.getSystemVersion());
        version.setText("App Store Version: " + AppUtil.getApkVersionName(mContext, this.getPackageName()));
        // Any stored value above 0 shows "Y"; a missing key reads as 0 and shows "N".
        if (SPUtils.getIntValue(this, Constant.testModeKey, 0) > 0) {
            testStr.setText("Y");
        } else {
            testStr.setText("N");
        }
    }

    /**
     * 显示隐藏的内容
     */
    private void showModelInfo() {
        modelName.setVisibility(View.VISIBLE);
        testRoot.setVisibility(View.VISIBLE);
        testRoot.requestFocus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Alternating up/down presses followed by enter reveal the hidden info
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // Example: up, down, up, down, up, down gives 6. A second up in a row resets the count
            // to 0 but leaves the flag set, so the next down counts as 1.
            if (!enterKeyDown) {
                upDownKeyNum++;
                enterKeyDown = true;
            } else {
                upDownKeyNum = 0;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (enterKeyDown) {
                upDownKeyNum++;
                enterKeyDown = false;
            } else {
                upDownKeyNum = 0;
            }
        } else if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            // With any other count, the enter key falls through to the default handling and the
            // count is kept.
            if (upDownKeyNum == 6) {
                upDownKeyNum = 0;
                showModelInfo();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (isTestRootFocus) {
                int isTest = SPUtils.getIntValue(this, Constant.testModeKey, 0);
                int value;
                // Only a stored 0 turns into 1; any other value is written back as 0.
                if (isTest == 0) {
                    testStr.setText("Y");
                    value = 1;
                } else {
                    testStr.setText("N");
                    value = 0;
                }
                SPUtils.setIntValue(this, Constant.testModeKey, value);
                // Returning true consumes the left or right press, so focus stays on the test row
                // while toggling.
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }
}
