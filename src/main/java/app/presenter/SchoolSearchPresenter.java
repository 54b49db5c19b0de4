package app.presenter;

import app.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchoolSearchPresenter {
    public SchoolSearchView view;
    public ApiService apiService;

    public SchoolSearchPresenter(SchoolSearchView view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * Queries the schools of this name on the io scheduler, delivering the answer on the main
     * thread; the view authorises the first of them in onSchoolInfoLoaded.
     */
    public void requestSchoolAuth(String schoolName) {
        apiService.getAgency(schoolName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SchoolSearchObserver(this));
    }
}
