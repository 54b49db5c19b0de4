/*
 * Second search page: shows a list of school name results for the text in searchET and hands text
 * back to the first page. The starting text comes from the intent extra. Edits and editor actions
 * go to SearchTextWatcher and SearchEditorActionListener, and onSearchResult fills the list only
 * when the code is 0. Item clicks go to SchoolSearchItemClickListener, and cancel returns the
 * trimmed text as RESULT_OK under the same extra key.
 */
package com.brarovia.newyunketang.view.user.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovia.newyunketang.model.entity.SearchSchoolLikeNameEntity;
import com.brarovia.newyunketang.view.user.login.adapter.SearchSchoolAdapter;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import dagger.internal.Preconditions;

import app.api.ApiService;
import app.base.BaseActivity;
import app.common.AppGlobals;
import app.di.component.AppComponent;
import app.presenter.SearchSchoolDetailPresenter;
import app.presenter.SearchSchoolDetailView;
import app.util.LogHelper;
import app.login.school.SearchEditorActionListener;
import app.login.school.SchoolSearchItemClickListener;
import app.login.school.SearchTextWatcher;

import java.util.ArrayList;

/**
 * 搜索网校页面2
 */
@Deprecated
public class LaunchSearchSchoolDetailActivity extends BaseActivity implements SearchSchoolDetailView {
    public RecyclerView recyclerView;
    public EditText searchET;
    /**
     * Backs the adapter, which is built with this list when the activity object is constructed.
     */
    public final ArrayList<SearchSchoolLikeNameEntity.SchoolNameInfo> schoolNames = new ArrayList<>();
    public final SearchSchoolAdapter adapter = new SearchSchoolAdapter(schoolNames);
    public SearchSchoolDetailPresenter presenter;

    /**
     * Throws NullPointerException when the global component is unset; the presenter takes this
     * activity as its view.
     */
    @Override
    public void initInjector() {
        AppComponent appComponent = AppGlobals.appComponent;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        ApiService apiService = appComponent.apiService();
        Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(this, "Cannot return null from a non-@Nullable @Provides method");
        presenter = new SearchSchoolDetailPresenter(apiService, this);
    }

    @Override
    public void initViews() {
        // A vertical, non-reversed linear layout; the layout manager and adapter are set before
        // any result can arrive.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SchoolSearchItemClickListener(this));

        // The field is prefilled before the listeners are added below, so this setText does not
        // reach SearchTextWatcher.
        String result = getIntent().getStringExtra("LaunchSearchSchoolDetailActivity_EXTRA_INPUT_RESULT");
        if (!TextUtils.isEmpty(result)) {
            searchET.setText(result);
        }

        searchET.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchET.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void onSearchResult(SearchSchoolLikeNameEntity entity) {
        LogHelper.log("返回网校：" + entity);
        // A non-zero code leaves the list as it was.
        if (entity.getCode() != 0) return;
        adapter.setNewData(entity.getData());
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_luanch_search_detail_school;
    }

    /**
     * Only cancel is handled. setResult comes before onBackPressed, so the text is in place when
     * the activity finishes and the first page's request 112 receives it.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                Intent intent = new Intent();
                intent.putExtra("LaunchSearchSchoolDetailActivity_EXTRA_INPUT_RESULT", searchET.getText().toString().trim());
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }
}
