/*
 * ViewPager transformer that shrinks and fades pages in straight lines as they move from the
 * centre, reaching fixed minimums one page away.
 */
package com.ralsator.wlc.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 画廊效果：当前页原大小，两侧的页按离开中间的距离缩小并变淡
 */
public class GalleryTransformer implements ViewPager.PageTransformer {

    public static final float MIN_SCALE = 0.85f;
    public static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position is 0 for the centred page, -1/1 for the pages beside it.
        float offset = Math.min(1f, Math.abs(position));
        // Example: position 0.5 gives offset 0.5, scale 1 - 0.5 * 0.15 = 0.925 and alpha 1 - 0.5 *
        // 0.4 = 0.8; at |position| >= 1, scale stays 0.85 and alpha stays 0.6.
        float scale = 1f - offset * (1f - MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - offset * (1f - MIN_ALPHA));
    }
}
