/*
 * Looks up the search page's views in the source view and stores them in
 * LaunchSearchSchoolActivity's public fields. Clicks on login_outline, school_name, ok and
 * scanner_qr_code go to the activity's onClick. Text changes on school_name reach the activity's
 * afterTextChanged. unbind reverses all of this, leaving the activity's view fields null.
 */
package com.brarovia.newyunketang.view.user.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

public class LaunchSearchSchoolActivity_ViewBinding implements Unbinder {

    public LaunchSearchSchoolActivity target;
    /**
     * Kept because the activity has no field for scanner_qr_code, and unbind still needs to clear
     * its listener.
     */
    public View scannerView;
    /**
     * Kept so unbind can remove this exact watcher instance.
     */
    public TextWatcher textWatcher;

    public LaunchSearchSchoolActivity_ViewBinding(final LaunchSearchSchoolActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws, quoting the given description, when the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.login_outline, "field 'loginOutlineTV' and method 'onClick'");
        target.loginOutlineTV = Utils.castView(view, R.id.login_outline, "field 'loginOutlineTV'", TextView.class);
        // The debouncing listener drops a rapid repeat click before forwarding the click to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.school_name, "field 'schoolNameET', method 'onClick', and method 'afterTextChanged'");
        target.schoolNameET = Utils.castView(view, R.id.school_name, "field 'schoolNameET'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Forwards on onTextChanged, not afterTextChanged. castParam fails if the text is
                // not an Editable, as an EditText's text is.
                target.afterTextChanged(Utils.castParam(charSequence, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);

        view = Utils.findRequiredView(source, R.id.ok, "field 'okTV' and method 'onClick'");
        target.okTV = Utils.castView(view, R.id.ok, "field 'okTV'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // shareContainer gets no listener; it only serves as a transition element, so unbind just
        // nulls it.
        target.shareContainer = Utils.findRequiredView(source, R.id.share_container, "field 'shareContainer'");
        view = Utils.findRequiredView(source, R.id.scanner_qr_code, "method 'onClick'");
        scannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Takes the listeners and the text watcher off the views and clears the bound fields.
     */
    @Override
    public void unbind() {
        // The listeners are removed through the target's fields, so this must happen before those
        // fields are nulled below.
        target.loginOutlineTV.setOnClickListener(null);
        target.schoolNameET.setOnClickListener(null);
        target.schoolNameET.removeTextChangedListener(textWatcher);
        target.okTV.setOnClickListener(null);
        scannerView.setOnClickListener(null);
        target.loginOutlineTV = null;
        target.schoolNameET = null;
        target.okTV = null;
        target.shareContainer = null;
    }
}
