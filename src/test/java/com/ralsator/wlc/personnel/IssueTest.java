/*
 * Exercises the job form reached from a company page that openCompany opens as its owner.
 * publishWithPickers submits again and again, checking that each required field's toast comes in
 * turn. Between submits it fills fields directly, through child screens run by forResult and
 * through wheel dialogs confirmed by confirmPicker, then posts a multipart partJob and hands the
 * result back to the company page, which reloads its jobs. editKeepsSalaryTypeAndDelete opens a
 * job, checks the prefilled form and the region text resolved from the area code, resubmits, and
 * deletes through a second form instance.
 */
package com.ralsator.wlc.personnel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.personnel.PersonnelWorkTypeActivity;
import com.ralsator.wlc.activity.ui.personnel.company.CompanyActivity;
import com.ralsator.wlc.activity.ui.personnel.company.IssueActivity;
import com.ralsator.wlc.activity.ui.personnel.company.PersonnelLocationActivity;
import com.ralsator.wlc.utils.CityPickerUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Publish, edit and delete a job from the owner's company page.
 */
public class IssueTest extends PersonnelTest {

    /** Taps "确定" on the wheel picker shown last. */
    private void confirmPicker() {
        // Polls until the latest dialog holds a view with the confirm text, then looks it up again
        // for the click so it acts on the dialog current at that moment.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * Depth-first search for a TextView, buttons included, whose text equals the given text
     * exactly; the first match in child order wins, and null comes back if none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps submit and expects the given string resource as the toast, so each call pins which
     * check fails next.
     */
    private void submitExpect(IssueActivity issue, int toast) {
        click(issue.tvIssue);
        assertEquals(string(toast), toast());
    }

    @Test
    public void publishWithPickers() throws Exception {
        CompanyActivity company = openCompany("u001");
        click(company.tvIssue);
        IssueActivity issue = (IssueActivity) next(company);
        // The contact fields arrive prefilled.
        assertEquals("华南电子厂", issue.etIssueJobPerson.getText().toString());
        assertEquals("13800000000", issue.etIssueJobPhone.getText().toString());
        // With nothing filled, the job name is the first check; each fill moves the failure to the
        // next field, which fixes the order of the checks.
        submitExpect(issue, R.string.personnel_issue_job_hint_name);
        issue.etIssueJob.setText("普工");
        submitExpect(issue, R.string.personnel_issue_job_hint_user);
        issue.etIssueJobUser.setText("王主管");
        submitExpect(issue, R.string.personnel_issue_work_type_hind);

        // One first-level industry with a single second-level entry, A01.
        backend.answer("system/api/Industry/listData", data("[{\"oneIndustryCode\":\"A\",\"oneIndustryName\":\"制造业\","
                + "\"twoIndustryList\":[{\"twoIndustryCode\":\"A01\",\"twoIndustryName\":\"电子\"}]}]"));
        click(issue.tvIssueWorkType);
        forResult(issue, type -> {
            // Picks the only second-level row and confirms with the right title button.
            click(row(((PersonnelWorkTypeActivity) type).rvTypeTwo, 0));
            click(type.findViewById(R.id.tv_right));
        });
        assertEquals("电子", issue.tvIssueWorkType.getText().toString());
        submitExpect(issue, R.string.personnel_issue_work_func_hind);

        // the function picker answers 12213 with funcCode / funcName
        click(issue.tvIssueWorkFunc);
        // The function screen is never run; its result is sent straight back under request code
        // 12213 with the extras the form reads.
        Intent func = Shadows.shadowOf(issue).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(issue).receiveResult(func, 12213, new Intent().putExtra("funcCode", "F01").putExtra("funcName", "操作工"));
        submitExpect(issue, R.string.personnel_issue_job_hint_addr);

        backend.answer("region/getRegionInfoApi/listData", data("[{\"provinceCode\":\"44\",\"provinceName\":\"广东省\",\"cityList\":[{\"cityCode\":\"4403\","
                + "\"cityName\":\"深圳市\",\"areaList\":[{\"areaCode\":\"440306\",\"areaName\":\"宝安区\"}]}]}]"));
        click(issue.tvIssueJobAddr);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The region dialog is built from the region reply; confirming its default gives the only
        // path.
        confirmPicker();
        assertEquals("广东省-深圳市-宝安区", issue.tvIssueJobAddr.getText().toString());
        submitExpect(issue, R.string.personnel_issue_job_hint_addr_detail);

        click(issue.tvIssueJobAddrDetail);
        forResult(issue, place -> {
            // The place search is limited to the chosen city.
            assertEquals("深圳市", place.getIntent().getStringExtra("city"));
            ((EditText) place.findViewById(R.id.et_search)).setText("广州南站"); // a place of another city
            idle();
            // A place outside the city gives no rows.
            assertEquals(0, ((PersonnelLocationActivity) place).rvLocal.getAdapter().getItemCount());
            ((EditText) place.findViewById(R.id.et_search)).setText("福永");
            idle();
            // This search yields two rows, and the first is taken.
            assertEquals(2, ((PersonnelLocationActivity) place).rvLocal.getAdapter().getItemCount());
            click(row(((PersonnelLocationActivity) place).rvLocal, 0));
        });
        assertEquals("福永街道", issue.tvIssueJobAddrDetail.getText().toString());

        click(issue.tvIssueJobType);
        // The job type wheel is confirmed with its default.
        confirmPicker();
        issue.etIssueJobMoney.setText("4000-6000");
        issue.etIssueSelf.setText("大型电子厂");
        submitExpect(issue, R.string.personnel_issue_job_pic_1);

        // a picture in the device's Pictures folder, picked (and cropped) in the image grid
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Copies a project drawable into Pictures so the image grid has an entry to pick.
        pictures.mkdirs();
        Files.copy(new File("src/main/res/drawable/yuan_lv.png").toPath(), new File(pictures, "job.png").toPath());
        click(issue.ivIssuePic);
        // The grid is the second child of the content root's first child; item 0 is the copied
        // picture.
        forResult(issue, grid -> ((GridView) ((ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(1)).performItemClick(null, 0, 0));

        backend.answer("job/api/jobInfo/partJob", OK);
        // n is the list request count before submitting, so the reload below is request n + 1.
        int n = count("job/api/jobInfo/listData");
        click(issue.tvIssue);
        String body = request("job/api/jobInfo/partJob").body;
        // The picture goes as a multipart part named imgFile.
        assertTrue(request("job/api/jobInfo/partJob").parts.contains("imgFile"));
        // The body carries the area, function and industry codes and the picked place.
        assertTrue(body.contains("440306") && body.contains("F01") && body.contains("A01") && body.contains("福永街道"));
        // The coordinates of the picked place go out with the form.
        assertTrue(body.contains("22.6736") && body.contains("113.8128"));
        assertEquals(string(R.string.personnel_issue_succ), toast());
        // Success ends the form with result code 22102.
        assertEquals(22102, Shadows.shadowOf(issue).getResultCode());
        // Replays that code on the company page, which reloads its job list.
        Shadows.shadowOf(company).receiveResult(Shadows.shadowOf(company).getNextStartedActivityForResult().intent, 22102, null);
        request("job/api/jobInfo/listData", n + 1);
    }

    @Test
    public void editKeepsSalaryTypeAndDelete() {
        CityPickerUtils.intance = null; // the first job edit of a session: no region tree yet
        CompanyActivity company = openCompany("u001");
        backend.answer("region/getRegionInfoApi/listData", data("[{\"provinceCode\":\"44\",\"provinceName\":\"广东省\",\"cityList\":[{\"cityCode\":\"4403\","
                + "\"cityName\":\"深圳市\",\"areaList\":[{\"areaCode\":\"440306\",\"areaName\":\"宝安区\"}]}]}]"));
        // The job reply carries one existing picture.
        backend.answer("job/api/jobInfo/form", data(job("j1", "普工").replace("\"isFilled\"", "\"fileUploadList\":[{\"fileUrl\":\"/p.jpg\"}],\"isFilled\"")));
        click(row(company.rvIssue, 0));
        IssueActivity issue = (IssueActivity) next(company);
        request("job/api/jobInfo/form");
        // Editing switches the button to the update label.
        assertEquals(string(R.string.personnel_issue_update), issue.tvIssue.getText().toString());
        assertEquals("4000-6000", issue.etIssueJobMoney.getText().toString());
        assertEquals("电子", issue.tvIssueWorkType.getText().toString());
        // Until the region tree loads, the address view holds the area code as its hint.
        assertEquals("440306", issue.tvIssueJobAddr.getHint().toString());
        request("region/getRegionInfoApi/listData");
        // The readable path replaces it once the region reply arrives.
        waitFor(() -> "广东省-深圳市-宝安区".equals(issue.tvIssueJobAddr.getText().toString()));

        // a range salary goes out as a range again, though the picker was not reopened
        backend.answer("job/api/jobInfo/partJob", OK);
        click(issue.tvIssue);
        String body = request("job/api/jobInfo/partJob").body;
        assertTrue(body.contains("440306"));
        // Both salary fields go out as separate form parts.
        assertTrue(body.contains("name=\"beginSalary\"") && body.contains("name=\"endSalary\""));
        assertEquals(string(R.string.personnel_issue_succ_update), toast());

        // A second form is opened directly with the jobId extra.
        IssueActivity again = (IssueActivity) start(new Intent(company, IssueActivity.class).putExtra("jobId", "j1"));
        backend.answer("job/api/jobInfo/deletepartJob", OK);
        // The right title button deletes the job.
        click(again.findViewById(R.id.tv_right));
        assertEquals("j1", request("job/api/jobInfo/deletepartJob").query.get("jobInfoId"));
        assertEquals(string(R.string.personnel_issue_del_succ), toast());
        // Deletion ends the form with result code 22103.
        assertEquals(22103, Shadows.shadowOf(again).getResultCode());
    }
}
