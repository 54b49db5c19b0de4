package app.presenter;

import com.brarovia.newyunketang.model.entity.SchoolAuthEntity;

/**
 * Callbacks from SchoolAuthPresenter; hideLoading also follows an error.
 */
public interface SchoolAuthView {
    void onSchoolAuthResult(SchoolAuthEntity schoolAuth);

    void showLoading();

    void hideLoading();
}
