package app.login.school;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovia.newyunketang.view.user.login.activity.LaunchSearchSchoolDetailActivity;

/**
 * Fills the search field with the agency name of a tapped school row, taken from the activity's
 * adapter and trimmed.
 */
public class SchoolSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final LaunchSearchSchoolDetailActivity activity;

    public SchoolSearchItemClickListener(LaunchSearchSchoolDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // For example, a row named " Alpha School " puts "Alpha School" into searchET.
        String agencyName = activity.adapter.getItem(position).getAgency_name().trim();
        activity.searchET.setText(agencyName);
    }

}
