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

    public LaunchSearchSchoolDetailActivity_ViewBinding(final LaunchSearchSchoolDetailActivity target, View source) {
        target.recyclerView = c_2.b(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.searchET = c_2.b(source, R.id.search, "field 'searchET'", EditText.class);
        View view;
        view = c_2.a(source, R.id.cancel, "method 'onClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
    }

}
