/*
 * Receives the VIP explanation response for a VipExplainPresenter and forwards it to that
 * presenter's view.
 */
package app.presenter;

import com.brarovia.newyunketang.model.entity.VIPExplainEntity;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;


public class VipExplainObserver implements Observer {
    public final VipExplainPresenter presenter;

    public VipExplainObserver(VipExplainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object obj) {
        // The cast assumes the stream emits VIPExplainEntity; any other type throws
        // ClassCastException.
        VIPExplainEntity entity = (VIPExplainEntity) obj;
        presenter.view.showVipExplain(entity);
    }

    @Override
    public void onError(Throwable e) {
        // Errors only end the view's loading; no error flag is set.
        onComplete();
    }

    @Override
    public void onComplete() {
        presenter.view.onLoadComplete();
    }
}
