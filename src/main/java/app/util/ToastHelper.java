/*
 * Shows centered custom toasts inflated from layout resources, in one success style and three
 * error styles. A single lazily created instance keeps the most recent Toast in its field and
 * replaces it on each call. Layouts are inflated with the caller's context, while each Toast is
 * built on the application context.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

public class ToastHelper {
    public Toast toast;

    public static ToastHelper instance;

    public static ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }

        return instance;
    }

    public void showSuccess(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_send_complete, null, false);

        // Building the Toast on the application context keeps it from holding the caller's
        // activity.
        toast = new Toast(context.getApplicationContext());
        // Zero x and y offsets place it at the exact screen center.
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    public void showErrorRes(Context context, int errorRes) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_error, null, false);

        TextView textView = view.findViewById(R.id.tips_msg);
        // Clearing compound drawables removes any icon the layout puts around the message.
        textView.setCompoundDrawables(null, null, null, null);
        // The int overload of setText resolves errorRes as a string resource id.
        textView.setText(errorRes);

        toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public void showError(Context context, String tips) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_error, null, false);

        TextView textView = view.findViewById(R.id.tips_msg);
        textView.setCompoundDrawables(null, null, null, null);
        textView.setText(tips);

        toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public void showErrorLong(Context context, String tips) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_error, null, false);

        TextView textView = view.findViewById(R.id.tips_msg);
        // Unlike the other error toasts, this one keeps the layout's compound drawables and shows
        // for LENGTH_LONG.
        textView.setText(tips);

        toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
