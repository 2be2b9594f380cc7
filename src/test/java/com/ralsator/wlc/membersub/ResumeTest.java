package com.ralsator.wlc.membersub;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.resume.MemberResumActivity;
import com.ralsator.wlc.activity.ui.member.resume.ResumeOffLineActivity;
import com.ralsator.wlc.activity.ui.member.resume.ResumeTypeActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ResumeTest extends MemberSubBase {

    private Activity resume() {
        backend.answer("members/api/resumeinfo/getResumeinfo", json("resume"));
        Activity type = fromMember(R.id.rl_member_resume);
        Activity resume = tap(type, R.id.rl_resume_online);
        request("members/api/resumeinfo/getResumeinfo");
        return resume;
    }

    @Test
    public void chooseKind() {
        Activity type = fromMember(R.id.rl_member_resume);
        assertTrue(type instanceof ResumeTypeActivity);
        assertTrue(tap(type, R.id.rl_resume_online) instanceof MemberResumActivity);
        assertTrue(tap(type, R.id.rl_resume_offline) instanceof ResumeOffLineActivity);
    }

    @Test
    public void viewAndChangePhoto() throws Exception {
        Activity resume = resume();
        assertEquals("张三", ((TextView) view(resume, R.id.tv_resume_name)).getText().toString());
        assertEquals(1, ((RecyclerView) view(resume, R.id.rv_experience)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) view(resume, R.id.rv_schoole)).getAdapter().getItemCount());

        click(view(resume, R.id.iv_resume_head_icon));
        Intent pick = Shadows.shadowOf(resume).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        backend.answer("members/api/resumeinfo/upload", "{\"result\":\"true\"}");
        Shadows.shadowOf(resume).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        Backend.Request up = request("members/api/resumeinfo/upload");
        assertTrue(up.parts.contains("imgFile"));
        assertEquals(string(R.string.record_normal_base_setting_save_succ), toast());
    }
}
