package app.presenter;

import com.brarovia.newyunketang.model.entity.SchoolEntity;

/**
 * Callbacks of a school query by name; hideLoading also follows an error.
 */
public interface SchoolSearchView {
    void onSchoolInfoLoaded(SchoolEntity schoolEntity);

    void hideLoading();
}
