/*
 * Drives the personnel job detail screen under Robolectric, always reaching it the way a user
 * would: the detail() helper sets up canned replies, taps the first job on the home tab and waits
 * for the form and comment requests. The tests then check the salary, reward, comments and video
 * section. They follow the intents fired by the navigation, company link, comment list and chat
 * buttons, and walk the enrol popup's checks in order before the call it offers. They also cover
 * the share popup that leads to the poster screen, and posting a comment. Each backend.answer is
 * set up before the tap whose request reads it.
 */
package com.ralsator.wlc.personnel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.CustomerMessageBoardActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelCommentActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelJobDetailActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelSaveJobPicActivity;
import com.ralsator.wlc.activity.ui.personnel.fragment.WorkFragment;
import com.ralsator.wlc.activity.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job detail with its actions, enrolling, sharing and the poster, comments.
 */
public class DetailTest extends PersonnelTest {

    /**
     * Inserts a company link and a video upload into the shared job row by replacing its isFilled
     * key with the new keys followed by that same key, so the JSON stays valid and the detail
     * gains a link and a video section.
     */
    static final String DETAIL = data(job("j1", "普工").replace("\"isFilled\"",
            "\"companyUrl\":\"http://hr.example/zp\",\"fileUploadEntity\":{\"fileUrl\":\"/v.mp4\"},\"isFilled\""));

    /** Home tab, then a tap on the first job. */
    private PersonnelJobDetailActivity detail() {
        login("JL001");
        // A single job means row 0 below is job j1.
        backend.answer("job/api/jobInfo/listData", jobs(1));
        backend.answer("job/api/jobInfo/form", DETAIL);
        backend.answer("job/api/comment/list", page(1, "{\"commentContent\":\"工资按时发\",\"commentDate\":\"2020-03-02\",\"isReply\":1,\"replyContent\":\"谢谢\",\"user\":{\"userName\":\"小王\"}}"));
        Activity main = launch();
        // Waits for the home list so the job row exists before it is tapped.
        request("job/api/jobInfo/listData");
        // Fragment 0 of the home pager is the jobs preview.
        click(row(((WorkFragment) home(main).fragmentList.get(0)).rvWork, 0));
        PersonnelJobDetailActivity detail = (PersonnelJobDetailActivity) next(main);
        // The detail form is requested by the tapped job's id.
        assertEquals("j1", request("job/api/jobInfo/form").query.get("id"));
        request("job/api/comment/list");
        // One frame lets the comment list lay out its row before tests look for its text.
        frame();
        return detail;
    }

    /**
     * Taps the view with the given id and returns the intent the activity then started, or null if
     * there was none; each call takes the next intent off the queue, so consecutive calls see one
     * intent each.
     */
    private Intent started(Activity activity, int id) {
        click(activity.findViewById(id));
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void contentAndActions() {
        PersonnelJobDetailActivity detail = detail();
        // The range is joined from beginSalary and endSalary of job().
        assertEquals("4000-6000", detail.tvJobMoney.getText().toString());
        // The reward shows 60.0 plus a suffix string, while the reply's incomeBounty is 100.
        assertEquals("60.0" + string(R.string.personnel_job_detail_reward_3), detail.tvJobReward.getText().toString());
        assertTrue(shows(detail, "工资按时发"));
        assertTrue(shows(detail, "谢谢"));
        // Visible because DETAIL carries fileUploadEntity.
        assertEquals(View.VISIBLE, detail.llJobVideo.getVisibility());

        Intent nav = started(detail, R.id.tv_job_nav);
        assertEquals(Intent.ACTION_VIEW, nav.getAction());
        // The geo URI starts with addressLat and addressLng from job().
        assertTrue(nav.getData().toString().startsWith("geo:22.6,113.8"));
        assertEquals("http://hr.example/zp", started(detail, R.id.tv_job_company_url).getStringExtra("webviewUrl"));
        Intent comments = started(detail, R.id.tv_job_comment_more);
        assertEquals(PersonnelCommentActivity.class.getName(), comments.getComponent().getClassName());
        Intent chat = started(detail, R.id.tv_kf);
        assertEquals(CustomerMessageBoardActivity.class.getName(), chat.getComponent().getClassName());
        // The chat title is the job's companyName.
        assertEquals("华南电子厂", chat.getStringExtra("chatTitle"));

        // Tapping the tip row reveals the reward explanation.
        click(detail.findViewById(R.id.ll_job_reward_tip));
        assertEquals(View.VISIBLE, detail.tvJobRewardTip.getVisibility());
        // Starting playback hides the play button.
        click(detail.ivStartPlay);
        assertEquals(View.GONE, detail.ivStartPlay.getVisibility());
    }

    @Test
    public void enrolThenCallContact() {
        PersonnelJobDetailActivity detail = detail();
        backend.answer("job/api/jobInfo/saveApply", OK);
        // Opens the enrol popup.
        click(detail.tvJobDetailEnter);
        View popup = popup();
        // With every field empty, the name check fires first.
        click(popup.findViewById(R.id.tv_job_enroll));
        assertEquals(string(R.string.personnel_job_detail_enter_name_1), toast());
        ((EditText) popup.findViewById(R.id.et_enroll_name)).setText("张三");
        // The phone field arrives filled; clearing it makes the phone check the next to fail.
        click(popup.findViewById(R.id.iv_clear_phone));
        click(popup.findViewById(R.id.tv_job_enroll));
        assertEquals(string(R.string.personnel_job_detail_enter_phone_1), toast());
        ((EditText) popup.findViewById(R.id.et_enroll_phone)).setText("13800000000");
        // A valid submit posts saveApply with the name in the query.
        click(popup.findViewById(R.id.tv_job_enroll));
        assertEquals("张三", request("job/api/jobInfo/saveApply").query.get("applyName"));
        // A second popup offers a call; its number is the job's mobile, not the number entered.
        View call = popup();
        assertEquals("13900000000", ((TextView) call.findViewById(R.id.tv_enter_phone)).getText().toString());
        click(call.findViewById(R.id.tv_enter_sure));
        // Confirming fires ACTION_CALL with a tel URI.
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000000", dial.getData().toString());
    }

    @Test
    public void shareAndSavePoster() {
        PersonnelJobDetailActivity detail = detail();
        // Sharing first fetches the user's invite code.
        backend.answer("members/api/inviteCode/getInviteCode", data("{\"inviteCode\":\"ABC123\"}"));
        click(detail.tvJobDetailShare);
        request("members/api/inviteCode/getInviteCode");
        View popup = popup();
        click(popup.findViewById(R.id.tv_share_to_pic));
        // The picture option opens the poster screen, which gets the invite code as an extra.
        Activity poster = next(detail);
        assertTrue(poster instanceof PersonnelSaveJobPicActivity);
        assertEquals("ABC123", poster.getIntent().getStringExtra("inviteCode"));
        assertTrue(shows(poster, "普工"));
        assertTrue(shows(poster, "4000-6000" + string(R.string.personnel_job_detail_reward_3)));
        // Saving only starts once the code image has a drawable.
        waitFor(() -> ((android.widget.ImageView) poster.findViewById(R.id.iv_save_pic_code)).getDrawable() != null);
        click(poster.findViewById(R.id.tv_save_pic));
        assertEquals(string(R.string.invite_friend_share_pic), toast());
        // After saving, shareJobFile reports a positive length.
        assertTrue(((PersonnelSaveJobPicActivity) poster).shareJobFile.length() > 0);
    }

    @Test
    public void commentsListAndPost() {
        PersonnelJobDetailActivity detail = detail();
        click(detail.tvJobCommentMore);
        PersonnelCommentActivity comments = (PersonnelCommentActivity) next(detail);
        // The full comment list asks for pages of 30.
        request("job/api/comment/list", "pageSize", "30");
        assertTrue(shows(comments, "工资按时发"));
        // Sending stays disabled while the input is empty.
        assertTrue(!comments.tvComment.isEnabled());
        backend.answer("job/api/comment/saveJobComment", OK);
        comments.etCommentInput.setText("环境不错");
        assertTrue(comments.tvComment.isEnabled());
        // n is the list request count so far, so the reload after posting is request n + 1.
        int n = count("job/api/comment/list");
        click(comments.tvComment);
        assertTrue(request("job/api/comment/saveJobComment").body.contains("环境不错"));
        assertEquals(string(R.string.personnel_comment_succ), toast());
        // After a post the list reloads from page 1.
        assertEquals("1", request("job/api/comment/list", n + 1).query.get("pageNo"));
        // The input is cleared after a successful post.
        assertEquals("", comments.etCommentInput.getText().toString());
    }
}
