/*
 * Passes the agency name of a tapped school row to the fragment's forwardSchoolName, reading the
 * row from the fragment's own adapter.
 */
package app.login.account;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovia.newyunketang.view.user.login.fragment.EnterSchoolDetailFragment;

public class SchoolDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final EnterSchoolDetailFragment fragment;

    public SchoolDetailItemClickListener(EnterSchoolDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up in fragment.adapter, not the adapter argument, and the name is
        // forwarded untrimmed.
        String agencyName = fragment.adapter.getItem(position).getAgency_name();
        fragment.forwardSchoolName(agencyName);
    }
}
