package app.order.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovia.newyunketang.model.entity.OrderStatusEntity;
import com.brarovia.newyunketang.view.myOrder.fragment.MyOrderFragment;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

/**
 * Routes clicks on an order row's child views. The pay button either confirms or pays the order,
 * depending on the fragment's current orderStatus, and the cancel button cancels the order by its
 * oid. Any other child id is ignored.
 */
public class OrderChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final MyOrderFragment fragment;

    public OrderChildClickListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.pay_order:
                // The order is taken from fragment.orderAdapter at the clicked position, not from
                // the adapter argument.
                OrderStatusEntity.OrderInfo orderInfo = fragment.orderAdapter.getItem(position);
                // The choice depends on the fragment's status filter, not on the order. A status
                // of 99 confirms, 0 pays, and any other value does nothing.
                if (fragment.orderStatus == 99) {
                    fragment.confirmOrder(orderInfo);
                } else if (fragment.orderStatus == 0) {
                    fragment.payOrder(orderInfo);
                }
                break;
            case R.id.cancel_order://取消订单
                OrderStatusEntity.OrderInfo orderInfo2 = fragment.orderAdapter.getItem(position);
                // The cancel request is given only the order's oid, not the whole order object.
                int oid = orderInfo2.getOid();
                fragment.cancelOrder(oid);
                break;
        }
    }

}
