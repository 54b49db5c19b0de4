/*
 * Binds each SearchSchoolLikeNameEntity.SchoolNameInfo to an item_search_school row, putting its
 * agency name in the name text. The rows start as the list passed to the constructor and are
 * replaced through the adapter's data methods, such as setNewData.
 */
package com.brarovia.newyunketang.view.user.login.adapter;

import com.brarovia.newyunketang.model.entity.SearchSchoolLikeNameEntity;
import com.brarovia.newyunketang.wutaiqunxueyunandroidban.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One row per school name found.
 */
public class SearchSchoolAdapter extends BaseQuickAdapter<SearchSchoolLikeNameEntity.SchoolNameInfo, BaseViewHolder> {

    public SearchSchoolAdapter(List<SearchSchoolLikeNameEntity.SchoolNameInfo> data) {
        super(R.layout.item_search_school, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchSchoolLikeNameEntity.SchoolNameInfo item) {
        helper.setText(R.id.name, item.getAgency_name());
    }
}
