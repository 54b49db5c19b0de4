/*
 * Handles the exit dialog of the school search screen. Confirming finishes every activity in the
 * application's activities list and then starts MainActivity from the search activity. Cancelling
 * does nothing.
 */
package app.login.school;

import android.app.Activity;
import android.content.Intent;

import com.brarovia.newyunketang.YKTApplication;
import com.brarovia.newyunketang.view.home.activity.MainActivity;
import com.brarovia.newyunketang.view.user.login.activity.LaunchSearchSchoolActivity;
import com.brarovia.newyunketang.widget.dialog.InputDialog;

public class ExitDialogListener implements InputDialog.DialogListener {
    public final LaunchSearchSchoolActivity activity;

    public ExitDialogListener(LaunchSearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The activities are finished before the new one is started, so MainActivity is not in the
        // list being walked.
        for (Activity a : YKTApplication.activities) {
            a.finish();
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void onCancel() {

    }
}
