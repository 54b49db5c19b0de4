/*
 * Shows the orders of one status, read from the fragment's arguments, in a RecyclerView of titles.
 * It fetches them from ApiService.getOrdersByStatus when its view is created. Each row's pay and
 * cancel buttons are routed to an OrderChildClickListener built with this fragment. A cancel the
 * server accepts, or a payment that succeeds, reloads the list. Failed requests only set
 * ErrorState.hasError.
 */
package com.brarovia.newyunketang.view.myOrder.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovia.newyunketang.model.entity.OrderStatusEntity;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.ApiService;
import app.common.AppGlobals;
import app.common.ErrorState;
import app.order.listener.OrderChildClickListener;
import billing.BillingService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 我的订单: the orders of one status (argument "orderStatus"), each with pay and cancel buttons.
 */
public class MyOrderFragment extends Fragment {
    public int orderStatus;
    /**
     * Set in onCreateView, so loadOrders and cancelOrder need the view to have been created first.
     */
    public ApiService apiService;
    /**
     * Created with the fragment, starting empty, and kept when the view is recreated.
     */
    public final BaseQuickAdapter<OrderStatusEntity.OrderInfo, BaseViewHolder> orderAdapter =
            new BaseQuickAdapter<OrderStatusEntity.OrderInfo, BaseViewHolder>(R.layout.item_order, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, OrderStatusEntity.OrderInfo item) {
                    // Registering both button ids is what makes the item child click listener fire
                    // for them.
                    helper.setText(R.id.title, item.getTitle())
                            .addOnClickListener(R.id.pay_order)
                            .addOnClickListener(R.id.cancel_order);
                }
            };

    /**
     * Keeping the status in the arguments Bundle lets it survive the system recreating the
     * fragment, which a constructor field would not.
     */
    public static MyOrderFragment newInstance(int orderStatus) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment built without newInstance has no arguments, and this line throws
        // NullPointerException.
        orderStatus = getArguments().getInt("orderStatus");
        apiService = AppGlobals.appComponent.apiService();
        // The layout's root must be a RecyclerView for this cast to hold.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_my_order, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(new OrderChildClickListener(this));
        loadOrders();
        return recyclerView;
    }

    public void loadOrders() {
        // Sends the status with the fixed arguments 1 and 20; setNewData then replaces the whole
        // list with the answer.
        apiService.getOrdersByStatus(orderStatus, 1, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> orderAdapter.setNewData(entity.getData()), e -> ErrorState.hasError = true);
    }

    public void cancelOrder(int oid) {
        apiService.cancelMyOrder(oid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Code 0 means success, so the list is fetched again instead of dropping the
                    // row locally; any other code shows the server's msg.
                    if (entity.getCode() == 0) {
                        loadOrders();
                    } else {
                        Toast.makeText(getActivity(), entity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> ErrorState.hasError = true);
    }

    public void payOrder(OrderStatusEntity.OrderInfo orderInfo) {
        pay(orderInfo);
    }

    /**
     * Confirming goes through the same payment call as paying.
     */
    public void confirmOrder(OrderStatusEntity.OrderInfo orderInfo) {
        pay(orderInfo);
    }

    /**
     * Hands the order to the payment service and says what it answered.
     */
    private void pay(OrderStatusEntity.OrderInfo orderInfo) {
        // BillingService.pay is called directly on the calling thread, and its boolean answer
        // picks the message.
        if (BillingService.pay(orderInfo.getOid())) {
            Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
            // Reloads so the list shows the server's state after the payment.
            loadOrders();
        } else {
            Toast.makeText(getActivity(), "订单未支付", Toast.LENGTH_SHORT).show();
        }
    }
}
