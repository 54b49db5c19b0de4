package app.presenter;

import com.brarovia.newyunketang.model.entity.SchoolAuthEntity;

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
        api.getSchoolAuth(schoolId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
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
