package com.ralsator.wlc.activity.ui.personnel;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseFragment;

/**
 * 首页：找工作
 */
public class PersonnelFragment extends BaseFragment {

    @Override
    public int initLayout() {
        return R.layout.fragment_personnel;
    }

    @Override
    public void initView() {
    }
}
