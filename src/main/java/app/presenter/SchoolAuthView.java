package app.presenter;

import com.brarovia.newyunketang.model.entity.SchoolAuthEntity;

/**
 * Callbacks from SchoolAuthPresenter; showLoading also follows an error.
 */
public interface SchoolAuthView {
    void onSchoolAuthResult(SchoolAuthEntity schoolAuth);

    void showLoading();
}
