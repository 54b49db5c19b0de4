/*
 * Loads the VIP explanation once the views are set up and shows its data in explainTV. The request
 * is made in initViews directly on the presenter's api. It runs on an io thread and is delivered
 * on the main thread to a VipExplainObserver built from the presenter. The VipExplainView
 * callbacks are showVipExplain, which fills the text, and onLoadComplete, which hides the loading
 * indicator.
 */
package com.brarovia.newyunketang.view.vip.activity;

import android.widget.TextView;

import com.brarovia.newyunketang.model.entity.VIPExplainEntity;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import app.base.BaseActivity;
import app.common.AppGlobals;
import app.presenter.VipExplainObserver;
import app.presenter.VipExplainPresenter;
import app.presenter.VipExplainView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * VIP说明: loads the explanation and shows it.
 */
public class VipExplainActivity extends BaseActivity implements VipExplainView {
    public VipExplainPresenter presenter;
    public TextView explainTV;

    @Override
    public int attachLayoutRes() {
        return R.layout.activity_vip_explain;
    }

    @Override
    public void initInjector() {
        presenter = new VipExplainPresenter(this, AppGlobals.appComponent.apiService());
    }

    @Override
    public void initViews() {
        explainTV = findViewById(R.id.explain);
        // explainTV is found before subscribing because the answer sets its text. observeOn keeps
        // that setText on the main thread.
        presenter.api.getVipExplain().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new VipExplainObserver(presenter));
    }

    @Override
    public void showVipExplain(VIPExplainEntity entity) {
        explainTV.setText(entity.getData());
    }

    @Override
    public void onLoadComplete() {
        hideLoading();
    }
}
