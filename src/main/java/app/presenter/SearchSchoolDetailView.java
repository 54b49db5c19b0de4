/*
 * Callbacks the screen implements for SearchSchoolDetailPresenter's answers and failures.
 */
package app.presenter;

import com.brarovia.newyunketang.model.entity.SearchSchoolLikeNameEntity;

public interface SearchSchoolDetailView {
    void onSearchResult(SearchSchoolLikeNameEntity entity);

    void showMessage(String message);

    void showError(Throwable e);
}
