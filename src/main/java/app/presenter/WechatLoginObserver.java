/*
 * Handles the answer of the WeChat login request. It takes the activity from the presenter's login
 * page; on success it stamps and saves the user, starts MainActivity and finishes the login
 * activity. A failed request only sets ErrorState.hasError.
 */
package app.presenter;

import android.app.Activity;
import android.content.Intent;

import com.brarovia.newyunketang.local.table.UserInfo;
import com.brarovia.newyunketang.model.entity.UserEntity;
import com.brarovia.newyunketang.view.home.activity.MainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.common.ErrorState;
import app.util.UserSession;

/**
 * The server login for a WeChat unionid: code 0 saves the user and opens the home page; any other
 * code goes to UserSession.handleError.
 */
public class WechatLoginObserver implements Observer {
    public final LoginPresenter presenter;
    public final String unionid;

    public WechatLoginObserver(LoginPresenter presenter, String unionid) {
        this.presenter = presenter;
        this.unionid = unionid;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object obj) {
        // An answer of any other type throws ClassCastException here.
        UserEntity entity = (UserEntity) obj;
        Activity activity = presenter.view.getActivity();
        if (entity.getCode() == 0) {
            UserInfo userInfo = entity.getData();
            // Login time in milliseconds since the epoch, saved with the user in UserInfo's time
            // column.
            userInfo.setTime(System.currentTimeMillis());
            UserSession.getInstance().saveUserInfo(userInfo);
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing the activity means Back from the home page does not return to login.
            activity.finish();
        } else {
            UserSession.getInstance().handleError(activity, entity);
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorState.hasError = true;
    }

    @Override
    public void onComplete() {

    }
}
