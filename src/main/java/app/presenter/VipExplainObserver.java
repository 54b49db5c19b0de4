package app.presenter;

import com.brarovia.newyunketang.model.entity.VIPExplainEntity;

/**
 * Forwards results to the presenter's view, reading presenter.view at each event, so a reassigned
 * view receives them.
 */
public class VipExplainObserver implements io.reactivex.Observer {
    public final VipExplainPresenter presenter;

    public VipExplainObserver(VipExplainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object obj) {
        VIPExplainEntity entity = (VIPExplainEntity) obj;
        presenter.view.showVipExplain(entity);
    }

    @Override
    public void onError(Throwable e) {
        // Errors end the same way as completion, and unlike the other presenters no error flag is
        // set.
        onComplete();
    }

    @Override
    public void onComplete() {
        presenter.view.onLoadComplete();
    }
}
