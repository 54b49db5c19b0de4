/*
 * Receives the answer of a school-by-name query and hands it to the presenter's view as a
 * SchoolEntity; on failure it hides the loading indicator and sets ErrorState.hasError.
 */
package app.presenter;

import com.brarovia.newyunketang.model.entity.SchoolEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.common.ErrorState;

/**
 * Hands a school query's answer to the presenter's view.
 */
public class SchoolSearchObserver implements Observer {
    public final SchoolSearchPresenter presenter;

    public SchoolSearchObserver(SchoolSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object obj) {
        // Any value that is not a SchoolEntity throws ClassCastException here.
        presenter.view.onSchoolInfoLoaded((SchoolEntity) obj);
    }

    @Override
    public void onError(Throwable e) {
        // Calls onComplete so that hideLoading also runs on failure.
        onComplete();
        ErrorState.hasError = true;
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }
}
