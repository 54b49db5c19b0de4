/*
 * Alert asking whether to enter offline. OK calls listener.onConfirm and Cancel calls
 * listener.onCancel. setInputListener must run before either button is pressed, because both
 * buttons call the listener field directly.
 */
package com.brarovia.newyunketang.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Asks whether to go on offline; the answer goes to the DialogListener.
 */
public class InputDialog extends DialogFragment {
    public DialogListener listener;

    public void setInputListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("网络连接失败，是否离线进入？")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .create();
    }

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
