package app.presenter;

import com.brarovia.newyunketang.model.entity.SchoolAuthEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.api.ApiService;
import app.common.ErrorState;

public class SchoolAuthPresenter implements SchoolAuthContract {
    public SchoolAuthView view;
    public ApiService api;

    public SchoolAuthPresenter(SchoolAuthView view, ApiService api) {
        this.view = view;
        this.api = api;
    }

    /**
     * Fetches the school authorization for the given school id and hands the resulting entity to
     * the view.
     */
    public void checkSchoolAuth(String schoolId) {
        api.getSchoolAuth(schoolId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object obj) {
                        // The cast assumes this call only emits SchoolAuthEntity; any other type
                        // throws ClassCastException.
                        SchoolAuthEntity entity = (SchoolAuthEntity) obj;
                        view.onSchoolAuthResult(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors run the completion path first, so the view leaves its loading
                        // state before the shared error flag is set.
                        onComplete();
                        ErrorState.hasError = true;
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
