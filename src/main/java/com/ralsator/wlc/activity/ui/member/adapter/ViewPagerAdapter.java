/*
 * Serves a fixed list of already-built views as pages of a ViewPager. Each page is its own key:
 * instantiateItem adds the view at that position to the container and returns it, isViewFromObject
 * compares by identity, and destroyItem takes the same view back out.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ralsator.wlc.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    public Context mContext;
    public final String TAG = ViewPagerAdapter.class.getSimpleName();
    public List<View> mImages = new ArrayList<>();

    public ViewPagerAdapter(Context context, List<View> list) {
        this.mContext = context;
        this.mImages = list;
        LogUtils.log("TAG" + mImages.toString());
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mImages.get(position));
        return mImages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view is needed before it can be added again, since a view can have only one
        // parent.
        container.removeView(mImages.get(position));
    }
}
