package com.brarovia.newyunketang.view.user.login.activity;

import com.brarovia.newyunketang.view.user.login.fragment.LaunchLoginFragment;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import app.base.BaseActivity;

/**
 * The login page, opened with the school id (EXTRA_SCHOOL_ID); the login screens share its
 * container, starting with LaunchLoginFragment.
 */
public class LaunchMainActivity extends BaseActivity {

    @Override
    public int attachLayoutRes() {
        return R.layout.activity_launch_main;
    }

    @Override
    public void initViews() {
        getFragmentManager().beginTransaction().replace(R.id.container, new LaunchLoginFragment()).commit();
    }
}
