package com.ralsator.wlc.activity.ui.record.fragment;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseFragment;

public class TotalFragment extends BaseFragment {

    public static TotalFragment newIntance() {
        return new TotalFragment();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_total;
    }

    @Override
    public void initView() {
    }
}
