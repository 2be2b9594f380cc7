/*
 * Binds the news detail screen's four text views from a root view and sends clicks on the detail
 * link to the activity's no-argument onClick. unbind nulls the four fields and removes that
 * listener, and a second call throws.
 */
package com.ralsator.wlc.activity.ui.customer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class CustomerNewsDetailActivity_ViewBinding implements Unbinder {
    public CustomerNewsDetailActivity target;

    /**
     * Keeps the detail link view so unbind can detach its listener after the activity's field has
     * been cleared.
     */
    public View view7f09045d;

    @UiThread
    public CustomerNewsDetailActivity_ViewBinding(CustomerNewsDetailActivity target) {
        // Uses the window's decor view as root, so the content must already be set when binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerNewsDetailActivity_ViewBinding(final CustomerNewsDetailActivity target, View source) {
        this.target = target;

        target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
        target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
        target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tvNewsContent'", TextView.class);
        // Found once and reused both to fill tvNewsDetail and to attach the click listener. This
        // lookup fails if the id is absent from the root.
        view7f09045d = Utils.findRequiredView(source, R.id.tv_news_detail, "field 'tvNewsDetail' and method 'onClick'");
        target.tvNewsDetail = Utils.castView(view7f09045d, R.id.tv_news_detail, "field 'tvNewsDetail'", TextView.class);
        view7f09045d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the activity's onClick takes no
                // arguments.
                target.onClick();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerNewsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNewsTitle = null;
        target.tvNewsTime = null;
        target.tvNewsContent = null;
        target.tvNewsDetail = null;

        // Detaches the listener, which holds target, before dropping the view reference, so the
        // view no longer points back at the activity.
        view7f09045d.setOnClickListener(null);
        view7f09045d = null;
    }
}
