/*
 * Looks up the seven views of one comment row and assigns them to CommentAdapter.ViewHolder's
 * fields, and on unbind sets those fields back to null. Each lookup requires the view to exist in
 * the row layout with the expected type. unbind works once; after target is cleared, a second call
 * throws IllegalStateException.
 */
package com.ralsator.wlc.activity.ui.personnel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommentAdapter.ViewHolder target;

    @UiThread
    public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
        this.target = target;

        // These ids must be present in the row layout that CommentAdapter inflates, comment_item.
        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
        target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
        target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvAnswerName = Utils.findRequiredViewAsType(source, R.id.tv_answer_name, "field 'tvAnswerName'", TextView.class);
        target.tvAnswerComment = Utils.findRequiredViewAsType(source, R.id.tv_answer_comment, "field 'tvAnswerComment'", TextView.class);
        target.rlAnswerComment = Utils.findRequiredViewAsType(source, R.id.rl_answer_comment, "field 'rlAnswerComment'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the null check above rejects any later call.
        this.target = null;

        target.ivHeadIcon = null;
        target.tvCommentName = null;
        target.tvCommentTime = null;
        target.tvComment = null;
        target.tvAnswerName = null;
        target.tvAnswerComment = null;
        target.rlAnswerComment = null;
    }
}
