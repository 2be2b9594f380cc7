/*
 * A titled screen holding the rvDriver list, which is bound from the layout that initLayout
 * returns. initView only sets the title.
 */
package com.ralsator.wlc.activity.ui.more;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.adapter.PersonnelMoreDrivingSchoolAdapter;
import com.ralsator.wlc.app.BaseActivity;

public class MoreDrivingSchoolActivity extends BaseActivity {

    @BindView(R.id.rv_driver)
    public RecyclerView rvDriver;


    public PersonnelMoreDrivingSchoolAdapter adapter;


    @Override
    public void initView() {

        setTitle(R.string.more_driver_title);


    }


    @Override
    public int initLayout() {
        return R.layout.activity_more_driving_school;
    }
}
