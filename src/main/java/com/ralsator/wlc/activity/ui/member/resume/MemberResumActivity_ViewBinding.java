/*
 * Connects MemberResumActivity's annotated view fields and its onClick method to views in a
 * layout, and later undoes that connection. The two-argument constructor looks up each view by id
 * in the given source, assigns it to the activity and routes clicks on six views to
 * target.onClick. The one-argument constructor uses the activity's decor view as the source. The
 * six clickable views are also kept in this object's fields so that unbind can remove their
 * listeners after clearing the activity's view fields. unbind works once per binding.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberResumActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the binding as cleared.
     */
    public MemberResumActivity target;

    /**
     * The six clickable views are kept only so that unbind can detach their click listeners.
     */
    public View view7f0901b9;
    public View view7f0904bb;
    public View view7f090194;
    public View view7f0901c2;
    public View view7f0901d9;
    public View view7f0901c3;

    @UiThread
    public MemberResumActivity_ViewBinding(MemberResumActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberResumActivity_ViewBinding(final MemberResumActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description naming the field and method
        // is used in that error message.
        view = Utils.findRequiredView(source, R.id.iv_resume_head_icon, "field 'ivResumeHeadIcon' and method 'onClick'");
        // castView checks that the found view is an ImageView before it is stored in the activity.
        target.ivResumeHeadIcon = Utils.castView(view, R.id.iv_resume_head_icon, "field 'ivResumeHeadIcon'", ImageView.class);
        view7f0901b9 = view;
        // DebouncingOnClickListener ignores a click that comes too soon after another and forwards
        // the rest to onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are looked up and type-checked in a single call and stored
        // only in the activity.
        target.tvResumeName = Utils.findRequiredViewAsType(source, R.id.tv_resume_name, "field 'tvResumeName'", TextView.class);
        target.tvResumeWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_resume_work_time, "field 'tvResumeWorkTime'", TextView.class);
        target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
        target.rvSchoole = Utils.findRequiredViewAsType(source, R.id.rv_schoole, "field 'rvSchoole'", RecyclerView.class);
        target.tvSkillEnglish = Utils.findRequiredViewAsType(source, R.id.tv_skill_english, "field 'tvSkillEnglish'", TextView.class);
        target.tvSkillComputer = Utils.findRequiredViewAsType(source, R.id.tv_skill_computer, "field 'tvSkillComputer'", TextView.class);
        target.tvResumeSelf = Utils.findRequiredViewAsType(source, R.id.tv_resume_self, "field 'tvResumeSelf'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvResumeAge = Utils.findRequiredViewAsType(source, R.id.tv_resume_age, "field 'tvResumeAge'", TextView.class);
        target.tvResumeMarry = Utils.findRequiredViewAsType(source, R.id.tv_resume_marry, "field 'tvResumeMarry'", TextView.class);
        target.ivResumeOpen = Utils.findRequiredViewAsType(source, R.id.iv_resume_open, "field 'ivResumeOpen'", ImageView.class);
        target.tvResumeOpen = Utils.findRequiredViewAsType(source, R.id.tv_resume_open, "field 'tvResumeOpen'", TextView.class);
        // The remaining clickable views are bound only to the method, so they are kept here but
        // not assigned to any activity field.
        view = Utils.findRequiredView(source, R.id.tv_resume_update, "method 'onClick'");
        view7f0904bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_experience_update, "method 'onClick'");
        view7f090194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_schoole_update, "method 'onClick'");
        view7f0901c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_skill_update, "method 'onClick'");
        view7f0901d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_self_update, "method 'onClick'");
        view7f0901c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberResumActivity target = this.target;
        // A second call throws IllegalStateException because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's references means the views are no longer reachable through the
        // activity after unbind.
        target.ivResumeHeadIcon = null;
        target.tvResumeName = null;
        target.tvResumeWorkTime = null;
        target.rvExperience = null;
        target.rvSchoole = null;
        target.tvSkillEnglish = null;
        target.tvSkillComputer = null;
        target.tvResumeSelf = null;
        target.ivSex = null;
        target.tvResumeAge = null;
        target.tvResumeMarry = null;
        target.ivResumeOpen = null;
        target.tvResumeOpen = null;

        // Removing each listener drops the anonymous listener that holds the activity, and then
        // the view reference itself is dropped.
        view7f0901b9.setOnClickListener(null);
        view7f0901b9 = null;
        view7f0904bb.setOnClickListener(null);
        view7f0904bb = null;
        view7f090194.setOnClickListener(null);
        view7f090194 = null;
        view7f0901c2.setOnClickListener(null);
        view7f0901c2 = null;
        view7f0901d9.setOnClickListener(null);
        view7f0901d9 = null;
        view7f0901c3.setOnClickListener(null);
        view7f0901c3 = null;
    }
}
