package com.ralsator.wlc.activity.ui.record.fragment;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseFragment;

public class NormalFragment extends BaseFragment {

    public static NormalFragment newIntance() {
        return new NormalFragment();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_normal;
    }

    @Override
    public void initView() {
    }
}
