/*
 * Shows a searchable school list on top of EnterSchoolActivity. Each text change in the search
 * field goes through SearchTextWatcher to SearchSchoolDetailPresenter. Its results come back in
 * onSearchResult and replace the adapter's rows. Row taps go to SchoolDetailItemClickListener,
 * which is given this fragment and so can reach forwardSchoolName. Both forwardSchoolName and the
 * cancel button pop the back stack, which removes the list the activity added.
 */
package com.brarovia.newyunketang.view.user.login.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovia.newyunketang.model.entity.SearchSchoolLikeNameEntity;
import com.brarovia.newyunketang.view.user.login.activity.EnterSchoolActivity;
import com.brarovia.newyunketang.view.user.login.adapter.SearchSchoolAdapter;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;

import app.common.AppGlobals;
import app.login.account.SchoolDetailItemClickListener;
import app.login.school.SearchTextWatcher;
import app.presenter.SearchSchoolDetailPresenter;
import app.presenter.SearchSchoolDetailView;

import java.util.ArrayList;

/**
 * The school list over EnterSchoolActivity: it searches as the text changes, and a tapped name
 * goes to the activity's field.
 */
public class EnterSchoolDetailFragment extends Fragment implements SearchSchoolDetailView {
    /**
     * The list starts empty, and only a result with code 0 fills it.
     */
    public final SearchSchoolAdapter adapter = new SearchSchoolAdapter(new ArrayList<>());
    public SearchSchoolDetailPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_luanch_search_detail_school, container, false);
        // The presenter is created with each new view and takes this fragment as its view for the
        // result callbacks.
        presenter = new SearchSchoolDetailPresenter(AppGlobals.appComponent.apiService(), this);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SchoolDetailItemClickListener(this));
        ((EditText) view.findViewById(R.id.search)).addTextChangedListener(new SearchTextWatcher(presenter));
        // Cancel pops the back-stack entry EnterSchoolActivity added. It returns to the search
        // page and leaves the school field untouched.
        view.findViewById(R.id.cancel).setOnClickListener(button -> getFragmentManager().popBackStack());
        return view;
    }

    /**
     * Puts the name, as it came, in the activity's field and closes the list.
     */
    public void forwardSchoolName(String schoolName) {
        ((EnterSchoolActivity) getActivity()).schoolNameET.setText(schoolName);
        // The name is set before popping. The cast above ties this fragment to an
        // EnterSchoolActivity host and fails under any other activity.
        getFragmentManager().popBackStack();
    }

    @Override
    public void onSearchResult(SearchSchoolLikeNameEntity entity) {
        // Only code 0 replaces the rows. Any other code leaves the previous results on screen.
        if (entity.getCode() == 0) {
            adapter.setNewData(entity.getData());
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(Throwable e) {

    }
}
