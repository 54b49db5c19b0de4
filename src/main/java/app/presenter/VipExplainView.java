/*
 * Callbacks for showing VIP explanation data and for load completion.
 */
package app.presenter;

import com.brarovia.newyunketang.model.entity.VIPExplainEntity;

public interface VipExplainView {
    void showVipExplain(VIPExplainEntity entity);

    void onLoadComplete();
}
