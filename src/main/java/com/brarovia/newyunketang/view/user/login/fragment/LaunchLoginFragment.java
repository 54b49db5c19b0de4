/*
 * Login screen shown in the launch page's container. It wires seven entries to one click handler,
 * which starts WeChat sign-in, swaps in an account fragment or opens a school screen. The school
 * id is read from the host activity's intent when the view is created. WechatLoginListener
 * receives this fragment and the platform object to handle the sign-in answer. The account
 * fragments replace the container and go on the back stack, so Back returns here.
 */
package com.brarovia.newyunketang.view.user.login.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarovia.newyunketang.view.user.login.activity.EnterSchoolActivity;
import com.brarovia.newyunketang.view.user.login.activity.LaunchSearchSchoolActivity;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import app.common.AppGlobals;
import app.login.account.WechatLoginListener;
import app.presenter.LoginPresenter;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 登录: WeChat sign-in, the account screens and the ways to change school.
 */
public class LaunchLoginFragment extends Fragment implements View.OnClickListener {
    public LoginPresenter presenter;
    public boolean wechatAuthorized;
    /**
     * The school id the login page was opened with; WechatLoginListener sends it as the agency id.
     */
    public long schoolId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_launch_login, container, false);
        // Every id here must exist in fragment_launch_login, or setOnClickListener fails on a null
        // view. Each id also needs a case in onClick to do anything.
        for (int id : new int[]{R.id.wechat_login, R.id.register, R.id.forgot_password, R.id.bind_phone,
                R.id.wechat_create_account, R.id.search_school, R.id.enter_school}) {
            view.findViewById(id).setOnClickListener(this);
        }
        presenter = new LoginPresenter(this, AppGlobals.appComponent.apiService());
        // A page opened without this extra gets 0 as its school id.
        schoolId = getActivity().getIntent().getLongExtra("com.brarovia.newyunketang.EXTRA_SCHOOL_ID", 0);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wechat_login:
                // The listener is set before showUser so that the authorisation answer reaches
                // WechatLoginListener.
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(new WechatLoginListener(this, wechat));
                wechat.showUser(null);
                break;
            case R.id.register:
                open(new LaunchRegisterFragment());
                break;
            case R.id.forgot_password:
                open(new LaunchForgotPasswordFragment());
                break;
            case R.id.bind_phone:
                open(new LaunchBindPhoneFragment());
                break;
            case R.id.wechat_create_account:
                open(new LaunchWechatCreateYKTAccountFragment());
                break;
            // The school screens are separate activities, not fragments, so they are outside this
            // container's back stack.
            case R.id.search_school:
                startActivity(new Intent(getActivity(), LaunchSearchSchoolActivity.class));
                break;
            case R.id.enter_school:
                startActivity(new Intent(getActivity(), EnterSchoolActivity.class));
                break;
            default:
                break;
        }
    }

    private void open(Fragment fragment) {
        // replace removes this fragment's view, and addToBackStack lets Back restore it.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
