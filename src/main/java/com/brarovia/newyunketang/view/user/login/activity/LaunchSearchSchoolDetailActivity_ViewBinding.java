/*
 * Binds the recycler and search field into LaunchSearchSchoolDetailActivity, routes cancel clicks
 * to its onClick, and undoes both in unbind.
 */
package com.brarovia.newyunketang.view.user.login.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

public class LaunchSearchSchoolDetailActivity_ViewBinding implements Unbinder {
    public LaunchSearchSchoolDetailActivity target;
    /**
     * Kept because the activity has no cancel field, and unbind needs the view to clear its
     * listener.
     */
    public View cancelView;

    public LaunchSearchSchoolDetailActivity_ViewBinding(final LaunchSearchSchoolDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.searchET = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchET'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        // The debouncing listener drops a rapid repeat click before forwarding the click to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Takes the click listener off cancel and clears the bound fields.
     */
    @Override
    public void unbind() {
        cancelView.setOnClickListener(null);
        target.recyclerView = null;
        target.searchET = null;
    }
}
