/*
 * Wraps AlertDialog so callers set title, message and both button labels in one constructor and
 * get a single callback for either button.
 */
package com.lc.appstore.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A two-button dialog that tells its listener which button was pressed.
 */
public class MyAlertDialog extends AlertDialog {

    public interface OnDialogButtonClickListener {

        void onDialogButtonClick(boolean isPositive);
    }

    public MyAlertDialog(Context context, String title, String message, String positive, String negative,
                         final OnDialogButtonClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        // One listener serves both buttons; it reports true only for the positive button, so the
        // negative one reports false. listener must not be null, as it is called without a check.
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onDialogButtonClick(which == BUTTON_POSITIVE);
            }
        };
        setButton(BUTTON_POSITIVE, positive, onClick);
        setButton(BUTTON_NEGATIVE, negative, onClick);
    }
}
