/*
 * Gives subclasses two hooks. onCreateView inflates initLayout() and binds views with ButterKnife,
 * and then onViewCreated calls initView, so bound fields are ready when initView runs.
 */
package com.ralsator.wlc.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 布局
     */
    public abstract int initLayout();

    /**
     * 初始化操作
     */
    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. The container is still passed so that the layout's root receives its
        // layout params.
        View view = inflater.inflate(initLayout(), container, false);
        // ButterKnife finds the generated binding for this object's class and binds it against the
        // new view.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * initView runs once the view is attached, because some fragments read getView() there.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
