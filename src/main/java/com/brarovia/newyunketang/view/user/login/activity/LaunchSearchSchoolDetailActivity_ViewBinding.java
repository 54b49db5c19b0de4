package com.brarovia.newyunketang.view.user.login.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import e.b.b;
import e.b.c_2;

/**
 * Recycler and search are bound as fields only. Cancel gets just a click listener routed to
 * onClick.
 */
public class LaunchSearchSchoolDetailActivity_ViewBinding implements Unbinder {
    public LaunchSearchSchoolDetailActivity target;
    public View cancelView;

    public LaunchSearchSchoolDetailActivity_ViewBinding(final LaunchSearchSchoolDetailActivity target, View source) {
        this.target = target;
        target.recyclerView = c_2.b(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.searchET = c_2.b(source, R.id.search, "field 'searchET'", EditText.class);
        View view;
        view = c_2.a(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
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
