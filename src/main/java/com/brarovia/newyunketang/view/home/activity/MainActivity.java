/*
 * Home screen activity that listens to five views' clicks. Two of them swap a MyOrderFragment for
 * a given status into the container, two start other activities, and one opens WebActivity on the
 * root of the host HostPreferences holds.
 */
package com.brarovia.newyunketang.view.home.activity;

import android.content.Intent;
import android.view.View;

import com.brarovia.newyunketang.view.myOrder.fragment.MyOrderFragment;
import com.brarovia.newyunketang.view.user.info.activity.UploadHeadActivity;
import com.brarovia.newyunketang.view.vip.activity.VipExplainActivity;
import com.brarovia.newyunketang.view.web.activity.WebActivity;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import app.base.BaseActivity;
import app.util.HostPreferences;

/**
 * 首页: the orders to pay (status 0) and to confirm (status 99), head upload, the VIP
 * explanation and the school's web page.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int attachLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        // Runs from BaseActivity.onCreate after the layout is set and bound, so these views exist;
        // an id missing from activity_main would throw NullPointerException here.
        for (int id : new int[]{R.id.orders_unpaid, R.id.orders_unconfirmed, R.id.upload_head, R.id.vip_explain,
                R.id.web_page}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.orders_unpaid:
                showOrders(0);
                break;
            case R.id.orders_unconfirmed:
                showOrders(99);
                break;
            case R.id.upload_head:
                startActivity(new Intent(this, UploadHeadActivity.class));
                break;
            case R.id.vip_explain:
                startActivity(new Intent(this, VipExplainActivity.class));
                break;
            case R.id.web_page:
                startActivity(new Intent(this, WebActivity.class).putExtra(WebActivity.EXTRA_URL,
                        "https://" + HostPreferences.getInstance().getPreviousHost() + "/"));
                break;
            default:
                break;
        }
    }

    private void showOrders(int orderStatus) {
        // Replacing drops whatever fragment the container held, so only one status list shows at a
        // time; the transaction is not added to the back stack, so Back leaves the activity
        // instead of the list.
        getFragmentManager().beginTransaction().replace(R.id.container, MyOrderFragment.newInstance(orderStatus)).commit();
    }
}
