/*
 * Sends the trimmed text of an edit field to the presenter's school search after every change,
 * once the text is at least two characters long.
 */
package app.login.school;

import android.text.Editable;
import android.text.TextWatcher;

import com.brarovia.newyunketang.view.user.login.activity.LaunchSearchSchoolDetailActivity;

import app.presenter.SearchSchoolDetailPresenter;

/**
 * Searches as the text changes, with the keyboard search's rule: keys of one character are not
 * searched.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SearchSchoolDetailPresenter presenter;

    /**
     * Reads activity.presenter once, so a presenter set on the activity later does not reach this
     * watcher.
     */
    public SearchTextWatcher(LaunchSearchSchoolDetailActivity activity) {
        this(activity.presenter);
    }

    public SearchTextWatcher(SearchSchoolDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String key = s.toString().trim();
        // For example "  a " trims to "a" and is skipped, while "ab" is searched; each change that
        // passes sends its own request.
        if (key.length() > 1) {
            presenter.searchSchool(key);
        }
    }
}
