/*
 * Runs the name search for the school search screen. It queries ApiService.searchSchools on the io
 * scheduler, then hands the answer or the error to the view on the main thread.
 */
package app.presenter;

import com.brarovia.newyunketang.model.entity.SearchSchoolLikeNameEntity;

import app.api.ApiService;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchSchoolDetailPresenter {
    public ApiService apiService;
    public SearchSchoolDetailView view;

    public SearchSchoolDetailPresenter(ApiService apiService, SearchSchoolDetailView view) {
        this.apiService = apiService;
        this.view = view;
    }

    /**
     * Looks up the schools whose names hold the key and hands them to the view.
     */
    public void searchSchool(String key) {
        // Every call starts its own request; the Disposable from onSubscribe is not kept, so
        // nothing here cancels a request.
        apiService.searchSchools(key).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchSchoolLikeNameEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SearchSchoolLikeNameEntity entity) {
                        // The whole answer goes to the view whatever its code, so checking code
                        // and msg is up to onSearchResult.
                        view.onSearchResult(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failed requests reach only showError; showMessage is not called from
                        // this presenter.
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
