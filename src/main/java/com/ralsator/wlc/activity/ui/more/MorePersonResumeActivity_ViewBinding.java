/*
 * Wires the fifteen annotated view fields of MorePersonResumeActivity by looking up each id in a
 * source view and checking its type, and sets them back to null on unbind. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's content view
 * is set. unbind works once: a second call throws IllegalStateException.
 */
package com.ralsator.wlc.activity.ui.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MorePersonResumeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live. unbind sets it to null, which marks the bindings as
     * cleared.
     */
    public MorePersonResumeActivity target;

    @UiThread
    public MorePersonResumeActivity_ViewBinding(MorePersonResumeActivity target) {
        // Uses the decor view as the search root, so every view in the window's hierarchy can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MorePersonResumeActivity_ViewBinding(MorePersonResumeActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent from source or the
        // view is not of the requested class. The fields are therefore filled only if every one of
        // the fifteen views exists.
        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
        target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
        target.tvPeopleSex = Utils.findRequiredViewAsType(source, R.id.tv_people_sex, "field 'tvPeopleSex'", TextView.class);
        target.tvPeopleAge = Utils.findRequiredViewAsType(source, R.id.tv_people_age, "field 'tvPeopleAge'", TextView.class);
        target.tvPeopleIntention = Utils.findRequiredViewAsType(source, R.id.tv_people_intention, "field 'tvPeopleIntention'", TextView.class);
        target.tvPeopleExperience = Utils.findRequiredViewAsType(source, R.id.tv_people_experience, "field 'tvPeopleExperience'", TextView.class);
        target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
        target.tvPeopleMarry = Utils.findRequiredViewAsType(source, R.id.tv_people_marry, "field 'tvPeopleMarry'", TextView.class);
        target.llPersonResumeSchool = Utils.findRequiredViewAsType(source, R.id.ll_person_resume_school, "field 'llPersonResumeSchool'", LinearLayout.class);
        target.llPersonResumeExperience = Utils.findRequiredViewAsType(source, R.id.ll_person_resume_experience, "field 'llPersonResumeExperience'", LinearLayout.class);
        target.tvPersonResumeSkillEnglish = Utils.findRequiredViewAsType(source, R.id.tv_person_resume_skill_english, "field 'tvPersonResumeSkillEnglish'", TextView.class);
        target.tvPersonResumeSkillComputer = Utils.findRequiredViewAsType(source, R.id.tv_person_resume_skill_computer, "field 'tvPersonResumeSkillComputer'", TextView.class);
        target.tvPersonResumeShell = Utils.findRequiredViewAsType(source, R.id.tv_person_resume_shell, "field 'tvPersonResumeShell'", TextView.class);
        target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
        target.tvInterview = Utils.findRequiredViewAsType(source, R.id.tv_interview, "field 'tvInterview'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MorePersonResumeActivity target = this.target;
        // Guards against unbinding twice, since the target reference is gone after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated call reaches the guard above.
        this.target = null;

        // Setting each field to null means the activity no longer refers to the bound views after
        // unbind.
        target.ivHeadIcon = null;
        target.tvPeopleName = null;
        target.tvPeopleSex = null;
        target.tvPeopleAge = null;
        target.tvPeopleIntention = null;
        target.tvPeopleExperience = null;
        target.tvPersonPhone = null;
        target.tvPeopleMarry = null;
        target.llPersonResumeSchool = null;
        target.llPersonResumeExperience = null;
        target.tvPersonResumeSkillEnglish = null;
        target.tvPersonResumeSkillComputer = null;
        target.tvPersonResumeShell = null;
        target.tvRelation = null;
        target.tvInterview = null;
    }
}
