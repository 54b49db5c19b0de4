package app.presenter;

import com.brarovia.newyunketang.view.user.login.fragment.LaunchLoginFragment;

import app.api.ApiService;

/**
 * Holds the login page and the ApiService; WechatLoginListener and WechatLoginObserver read them.
 */
public class LoginPresenter {
    public LaunchLoginFragment view;
    public ApiService apiService;

    public LoginPresenter(LaunchLoginFragment view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }
}
