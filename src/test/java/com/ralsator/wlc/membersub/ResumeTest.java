/*
 * Drives the member résumé screens through the shared helpers. Each test logs in, opens the résumé
 * kind picker from the member tab, and goes on to either the online résumé or the offline
 * attachment list. Backend replies are registered before the tap or result that sends the request.
 * The recorded request is then read back so its form fields, query or multipart parts can be
 * checked. Image-picker and file-chooser results are fed back by hand with receiveResult, pointing
 * at temp files holding three bytes.
 */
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

    /**
     * Registers the getResumeinfo reply from the resume fixture before the online résumé opens,
     * since the screen asks for it while starting. It then reads that request back before
     * returning, so every caller begins on a screen that has already loaded its name and lists.
     */
    private Activity resume() {
        backend.answer("members/api/resumeinfo/getResumeinfo", json("resume"));
        Activity type = fromMember(R.id.rl_member_resume);
        Activity resume = tap(type, R.id.rl_resume_online);
        request("members/api/resumeinfo/getResumeinfo");
        return resume;
    }

    @Test
    public void chooseKind() {
        // The same kind screen is tapped twice. Each tap returns the activity it started, and that
        // activity is checked by class only.
        Activity type = fromMember(R.id.rl_member_resume);
        assertTrue(type instanceof ResumeTypeActivity);
        assertTrue(tap(type, R.id.rl_resume_online) instanceof MemberResumActivity);
        assertTrue(tap(type, R.id.rl_resume_offline) instanceof ResumeOffLineActivity);
    }

    @Test
    public void viewAndChangePhoto() throws Exception {
        Activity resume = resume();
        // The counts of one come from the resume fixture, which holds one work entry and one
        // schooling entry. Later tests tap row 0 of these lists.
        assertEquals("张三", ((TextView) view(resume, R.id.tv_resume_name)).getText().toString());
        assertEquals(1, ((RecyclerView) view(resume, R.id.rv_experience)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) view(resume, R.id.rv_schoole)).getAdapter().getItemCount());

        click(view(resume, R.id.iv_resume_head_icon));
        // The head icon starts the image grid for a result. Keeping its Intent lets receiveResult
        // answer that same request.
        Intent pick = Shadows.shadowOf(resume).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // The picked ImageItem must name an existing file, so three bytes are written to a temp
        // file and its absolute path is used.
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The upload reply is set before the result is delivered, because handling the picker
        // result is what sends the upload.
        backend.answer("members/api/resumeinfo/upload", "{\"result\":\"true\"}");
        Shadows.shadowOf(resume).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        Backend.Request up = request("members/api/resumeinfo/upload");
        // The photo travels as a multipart part named imgFile. The save-success toast shows the
        // true result was handled.
        assertTrue(up.parts.contains("imgFile"));
        assertEquals(string(R.string.record_normal_base_setting_save_succ), toast());
    }

    @Test
    public void editInfoPickFunctionAndHide() {
        // The function list has one first-level group with two second-level entries, codes 4 and
        // 6. Tapping child 1 later must therefore pick code 6 and its name.
        backend.answer("sys/api/Functions/listData", "{\"result\":\"true\",\"data\":[{\"oneFunctionsCode\":\"1\",\"oneFunctionName\":\"招销\","
                + "\"twoFunctions\":[{\"twoFunctionsCode\":\"4\",\"twoFunctionsName\":\"文案\"},{\"twoFunctionsCode\":\"6\",\"twoFunctionsName\":\"软件开发\"}]}]}");
        Activity info = tap(resume(), R.id.tv_resume_update);
        // A three-digit phone fails the phone check and shows its toast before any save reply is
        // registered. A full eleven-digit number is then typed so the later save can pass.
        type(info, R.id.et_resume_info_phone, "123");
        click(view(info, R.id.tv_right));
        assertEquals(string(R.string.member_borrow_phone_2), toast());
        type(info, R.id.et_resume_info_phone, "13800000000");

        click(view(info, R.id.tv_resume_info_word));
        Intent pick = Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
        // start launches the picker intent as a live activity, so its list can be tapped and its
        // result read.
        Activity func = start(pick);
        request("sys/api/Functions/listData");
        RecyclerView two = (RecyclerView) view(func, R.id.rv_function_two);
        // RecyclerView attaches row views only during layout. Without measure and layout,
        // getChildAt(1) would find no row to click.
        two.measure(0, 0);
        two.layout(0, 0, 400, 800);
        click(two.getChildAt(1));
        // The picker finishes with result code 12213, and its result intent is handed to the info
        // screen through receiveResult.
        assertEquals(12213, Shadows.shadowOf(func).getResultCode());
        Shadows.shadowOf(info).receiveResult(pick, 12213, Shadows.shadowOf(func).getResultIntent());
        assertEquals("软件开发", ((TextView) view(info, R.id.tv_resume_info_word)).getText().toString());

        type(info, R.id.et_resume_info_height, "175");
        type(info, R.id.et_resume_info_addr, "深圳市宝安区");
        backend.answer("members/api/resumeinfo/saveResumeinfo", "{\"result\":\"true\"}");
        click(view(info, R.id.tv_right));
        Backend.Request save = request("members/api/resumeinfo/saveResumeinfo");
        // The form carries the picked entry's code 6, while the field shows its name.
        assertEquals("6", save.form.get("functionsCode"));
        assertEquals("175", save.form.get("height"));
        assertEquals("深圳市宝安区", save.form.get("address"));

        backend.answer("members/api/resumeinfo/updateStatus", "{\"result\":\"true\"}");
        // Tapping the visibility icon sends updateStatus with status 2, answered by the
        // résumé-closed toast.
        click(view(info, R.id.iv_resume_info_visible));
        assertEquals("2", request("members/api/resumeinfo/updateStatus").form.get("status"));
        assertEquals(string(R.string.member_resume_close), toast());
    }

    @Test
    public void experienceAddEditDelete() {
        Activity resume = resume();
        // The add icon opens an empty experience form. Saving it untouched stops at the company
        // prompt.
        Activity add = tap(resume, R.id.iv_experience_update);
        click(view(add, R.id.tv_right));
        assertEquals(string(R.string.member_resume_experience_company_1), toast());
        type(add, R.id.et_resume_experience_company, "丙公司");
        // The date fields are set as text directly, so no date picker is involved.
        type(add, R.id.tv_resume_experience_start_time, "2021-02-01");
        type(add, R.id.tv_resume_experience_end_time, "2022-02-01");
        type(add, R.id.tv_resume_experience_word_type, "销售");
        backend.answer("members/api/resumeinfo/saveResumeinfo", "{\"result\":\"true\"}");
        click(view(add, R.id.tv_right));
        // The new experience goes into the form as workList[0], with jobType taken from the typed
        // text.
        assertEquals("销售", request("members/api/resumeinfo/saveResumeinfo").form.get("workList[0].jobType"));

        // The rows are read from the résumé screen that opened the add form. Its list holds the
        // single fixture row.
        RecyclerView rows = (RecyclerView) view(resume, R.id.rv_experience);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 400);
        click(rows.getChildAt(0));
        Activity edit = next(resume);
        backend.answer("members/api/resumeinfo/deleteWork", "{\"result\":\"true\"}");
        click(view(edit, R.id.tv_experience_del));
        Backend.Request del = request("members/api/resumeinfo/deleteWork");
        // W1 must match the id of the work row in the resume fixture.
        assertEquals("W1", del.form.get("id"));
        assertEquals(string(R.string.record_normal_base_setting_del_succ), toast());
    }

    @Test
    public void schoolEditAndDelete() {
        Activity resume = resume();
        RecyclerView rows = (RecyclerView) view(resume, R.id.rv_schoole);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 400);
        click(rows.getChildAt(0));
        Activity school = next(resume);
        // The edit screen is filled from the tapped row, so the school name shows without any
        // typing.
        assertEquals("乙大学", ((TextView) view(school, R.id.et_resume_school_name)).getText().toString());
        backend.answer("members/api/resumeinfo/saveResumeinfo", "{\"result\":\"true\"}");
        click(view(school, R.id.tv_right));
        Backend.Request save = request("members/api/resumeinfo/saveResumeinfo");
        // Saving unchanged sends the row back with its id under the shoolingList[0] key. The same
        // id is then used for the delete.
        assertEquals("S1", save.form.get("shoolingList[0].id"));
        backend.answer("members/api/resumeinfo/deleteShooling", "{\"result\":\"true\"}");
        click(view(school, R.id.tv_school_del));
        assertEquals("S1", request("members/api/resumeinfo/deleteShooling").form.get("id"));
    }

    @Test
    public void selfEvaluationAndSkills() {
        Activity resume = resume();
        Activity self = tap(resume, R.id.iv_self_update);
        // Two spaces count as empty, so the text is trimmed before the check and the hint toast
        // shows.
        type(self, R.id.et_resume_self, "  ");
        click(view(self, R.id.tv_right));
        assertEquals(string(R.string.member_resume_self_hint), toast());
        type(self, R.id.et_resume_self, "踏实肯干");
        backend.answer("members/api/resumeinfo/saveResumeinfo", "{\"result\":\"true\"}");
        click(view(self, R.id.tv_right));
        assertEquals("踏实肯干", request("members/api/resumeinfo/saveResumeinfo").form.get("selfEvaluation"));

        // The skills screen also opens from the résumé. Its language field already shows the level
        // text from the fixture.
        Activity skill = tap(resume, R.id.iv_skill_update);
        assertEquals("良好", ((TextView) view(skill, R.id.tv_skill_language)).getText().toString());
        click(view(skill, R.id.tv_skill_computer));
        // The computer-level picker is a dialog without a known button id, so its confirm button
        // is found by its label and pressed, keeping the preselected level.
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(findText(picker.getWindow().getDecorView(), "确定"));
        click(view(skill, R.id.tv_right));
        Backend.Request save = request("members/api/resumeinfo/saveResumeinfo");
        // The form sends level codes: 2 for language, as loaded, and 3 for computer, as confirmed
        // in the picker.
        assertEquals("2", save.form.get("languageAbility"));
        assertEquals("3", save.form.get("computerAbility"));
    }

    @Test
    public void attachmentsUploadAndDelete() throws Exception {
        // One accessory row with id F1 fills the offline list. Its delete button is tapped at the
        // end.
        backend.answer("members/api/resumeinfo/userAccessoryList", "{\"result\":\"true\",\"data\":{\"list\":[{\"id\":\"F1\",\"accessoryName\":\"简历.doc\","
                + "\"accessorySize\":20,\"accessoryUrl\":\"/f/1.doc\",\"state\":1,\"updateDate\":\"2024-01-01\"}]}}");
        Activity offline = tap(fromMember(R.id.rl_member_resume), R.id.rl_resume_offline);
        request("members/api/resumeinfo/userAccessoryList");
        RecyclerView rows = (RecyclerView) view(offline, R.id.rv_resume_list);
        assertEquals(1, rows.getAdapter().getItemCount());

        click(view(offline, R.id.tv_up_resume));
        // The upload button starts a chooser for a result. A file Uri for a temp .doc file is
        // returned as its data.
        Intent chooser = Shadows.shadowOf(offline).getNextStartedActivityForResult().intent;
        File doc = File.createTempFile("cvfile", ".doc");
        Files.write(doc.toPath(), new byte[]{1, 2, 3});
        backend.answer("members/api/resumeinfo/userAccessory", "{\"result\":\"true\"}");
        Shadows.shadowOf(offline).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(doc)));
        // RESULT_OK with the file Uri sends the userAccessory upload with an accessoryFile part.
        assertTrue(request("members/api/resumeinfo/userAccessory").parts.contains("accessoryFile"));
        assertEquals(string(R.string.member_resume_offline_up_succ), toast());

        // Layout is needed so the row view exists and its delete button can be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 400);
        backend.answer("members/api/resumeinfo/deleteAcc", "{\"result\":\"true\"}");
        click(rows.getChildAt(0).findViewById(R.id.tv_resume_off_del));
        assertEquals("F1", request("members/api/resumeinfo/deleteAcc").form.get("id"));
        // After the delete the adapter is empty, and the no-data view turns visible.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(android.view.View.VISIBLE, view(offline, R.id.ll_no_data).getVisibility());
    }

    /**
     * Searches depth-first from v for the first TextView whose text equals the given string, and
     * returns null when none matches. Used to press a dialog button by its label.
     */
    private static android.view.View findText(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
