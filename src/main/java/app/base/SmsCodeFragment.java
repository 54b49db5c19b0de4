/*
 * Base for fragments whose layout holds a get_sms_code view: a tap on it resets the countdown to
 * 60 and posts countdownTask to a main-looper handler, and destroying the view removes that task.
 */
package app.base;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

/**
 * An account screen with a get-code button: a tap starts the 60-second countdown, which the
 * screen's countdownTask runs on its handler once a second.
 */
public abstract class SmsCodeFragment extends Fragment {
    public int countdownSeconds;
    public TextView getSmsCodeTV;
    /**
     * Bound to the main looper, so countdownTask runs on the UI thread and may update
     * getSmsCodeTV.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Left for subclasses to assign, for example in initViews.
     */
    public Runnable countdownTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(attachLayoutRes(), container, false);
        getSmsCodeTV = view.findViewById(R.id.get_sms_code);
        getSmsCodeTV.setOnClickListener(button -> {
            countdownSeconds = 60;
            handler.post(countdownTask);
        });
        // Runs after getSmsCodeTV is found and its listener set, so subclasses can use both.
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removing pending runs here keeps the task from touching a view that no longer exists.
        handler.removeCallbacks(countdownTask);
        super.onDestroyView();
    }

    public int attachLayoutRes() {
        return R.layout.fragment_sms_code;
    }

    public void initViews(View view) {
    }
}
