package com.brarovia.newyunketang.view.user.login.activity;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.brarovia.newyunketang.view.user.login.fragment.EnterSchoolDetailFragment;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import app.login.school.SchoolHostCallback;
import app.presenter.SchoolSearchPresenter;
import okhttp3.Callback;

/**
 * 进入网校: the search page's lookup and authorisation, with the registry's answer taken by
 * SchoolHostCallback and the school list of EnterSchoolDetailFragment.
 */
public class EnterSchoolActivity extends LaunchSearchSchoolActivity {
    /**
     * Failed registry lookups in a row.
     */
    public int errorCount = 0;
    /**
     * False after one failed lookup, true from the second in a row on: the offline entry shows.
     */
    public final MutableLiveData<Boolean> offlineFlag = new MutableLiveData<>();
    public SchoolSearchPresenter presenter;

    @Override
    public void initInjector() {
        super.initInjector();
        presenter = schoolPresenter;
    }

    @Override
    public void initViews() {
        super.initViews();
        offlineFlag.observeForever(offline -> loginOutlineTV.setVisibility(offline ? View.VISIBLE : View.GONE));
    }

    @Override
    public Callback hostCallback() {
        return new SchoolHostCallback(this, schoolNameET.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.school_name) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new EnterSchoolDetailFragment())
                    .addToBackStack(null).commit();
        } else {
            super.onClick(v);
        }
    }
}
