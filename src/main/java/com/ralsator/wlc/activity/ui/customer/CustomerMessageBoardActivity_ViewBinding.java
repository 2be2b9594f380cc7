/*
 * Binds the message board activity's views to its fields and routes clicks on the send text and
 * the chat view to the activity's onClick(View). The constructor looks up each view by id in a
 * root view and assigns it to the activity. unbind undoes this: it nulls those fields and removes
 * both click listeners. unbind may run only once per binding, and a second call throws.
 */
package com.ralsator.wlc.activity.ui.customer;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.chatview.NewChatView;
import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerMessageBoardActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null marks the binding as already
     * cleared.
     */
    public CustomerMessageBoardActivity target;

    /**
     * Holds the send view so that unbind can still remove its listener after the activity's own
     * field has been nulled.
     */
    public View view7f090393;
    public View view7f090268;

    @UiThread
    public CustomerMessageBoardActivity_ViewBinding(CustomerMessageBoardActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be in
        // its window or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerMessageBoardActivity_ViewBinding(final CustomerMessageBoardActivity target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is missing from the root or the view
        // is not of the given class. The quoted text names the field in that error.
        target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
        target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
        target.rvCustomerBoard = Utils.findRequiredViewAsType(source, R.id.rv_customer_board, "field 'rvCustomerBoard'", RecyclerView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.etBoardInput = Utils.findRequiredViewAsType(source, R.id.et_board_input, "field 'etBoardInput'", EditText.class);
        // The send view is looked up once and kept, so it can fill tvBoardSend and also carry a
        // click listener that unbind can detach.
        view7f090393 = Utils.findRequiredView(source, R.id.tv_board_send, "field 'tvBoardSend' and method 'onClick'");
        target.tvBoardSend = Utils.castView(view7f090393, R.id.tv_board_send, "field 'tvBoardSend'", TextView.class);
        // Clicks go through ButterKnife's debouncing listener, so rapid repeated taps don't each
        // reach onClick. The clicked view is passed on so the activity can tell its two click
        // sources apart.
        view7f090393.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The chat view shares the same onClick(View) handler as the send view and is told apart
        // by the view argument.
        view7f090268 = Utils.findRequiredView(source, R.id.ncv_bg, "field 'ncvBg' and method 'onClick'");
        target.ncvBg = Utils.castView(view7f090268, R.id.ncv_bg, "field 'ncvBg'", NewChatView.class);
        view7f090268.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvChatCount is bound as a field only and gets no click handler.
        target.tvChatCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tvChatCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerMessageBoardActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears target before the field work, so the binding counts as used even from this point
        // on.
        this.target = null;

        target.tvInput = null;
        target.vsEmpty = null;
        target.rvCustomerBoard = null;
        target.rlLayout = null;
        target.refreshLayout = null;
        target.etBoardInput = null;
        target.tvBoardSend = null;
        target.ncvBg = null;
        target.tvChatCount = null;

        // Removes the listeners before dropping the stored views. Each listener captures target,
        // so leaving them in place would keep the activity reachable from its views.
        view7f090393.setOnClickListener(null);
        view7f090393 = null;
        view7f090268.setOnClickListener(null);
        view7f090268 = null;
    }
}
