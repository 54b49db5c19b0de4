// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder: sets a row's texts and sends clicks
// on its child views to the adapter's child-click listener.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

public class BaseViewHolder {
    private final View itemView;
    private final BaseQuickAdapter<?, ?> adapter;
    private final int position;

    BaseViewHolder(View itemView, BaseQuickAdapter<?, ?> adapter, int position) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.position = position;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        itemView.findViewById(viewId).setOnClickListener(v -> {
            if (adapter.onItemChildClickListener != null) {
                adapter.onItemChildClickListener.onItemChildClick(adapter, v, position);
            }
        });
        return this;
    }
}
