/*
 * Opens each remaining member-tab screen and checks its first request, what it shows from the
 * reply and where its taps lead. Most tests go through open, which taps a row on the tab and
 * returns the activity it starts. Values shown on several screens, such as the level name and the
 * integral total, come from the getUserDetailCount reply queued by memberTab. Paths with no queued
 * answer are used on purpose to produce failed requests.
 */
package com.ralsator.wlc.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.webview.WebViewActivity;
import com.ralsator.wlc.activity.ui.member.MemberBMListActivity;
import com.ralsator.wlc.activity.ui.member.MemberFragment;
import com.ralsator.wlc.activity.ui.member.MemberGroupActivity;
import com.ralsator.wlc.activity.ui.member.MemberGroupIntegralActivity;
import com.ralsator.wlc.activity.ui.member.MemberInviteFriendsActivity;
import com.ralsator.wlc.activity.ui.member.MemberPayRollActivity;
import com.ralsator.wlc.activity.ui.member.MemberRewardActivity;
import com.ralsator.wlc.activity.ui.member.MemberSchoolActivity;
import com.ralsator.wlc.activity.ui.member.MemberSignActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelJobDetailActivity;
import com.dallazo.network.error.ErrorConnetActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MemberScreensTest extends MemberBase {

    @Test
    public void rewardHistoryHasTwoTabs() {
        MemberRewardActivity reward = (MemberRewardActivity) open(memberTab("JL001"), R.id.tv_member_reward);
        assertEquals(2, reward.labLayout.getTabCount());
        TabLayout.Tab second = reward.labLayout.getTabAt(1);
        assertEquals(string(R.string.reward_title_2), ((TextView) second.getCustomView().findViewById(R.id.tv_tab)).getText().toString());
        // Selecting a tab must move the pager and swap the marker; the hidden marker is INVISIBLE
        // rather than GONE.
        second.select();
        idle();
        assertEquals(1, reward.vpReward.getCurrentItem());
        assertEquals(View.VISIBLE, second.getCustomView().findViewById(R.id.iv_tab).getVisibility());
        assertEquals(View.INVISIBLE, reward.labLayout.getTabAt(0).getCustomView().findViewById(R.id.iv_tab).getVisibility());
    }

    @Test
    public void signTodayAfterAFailedTry() {
        // The sign-in dates are built from today, so the test does not depend on when it runs.
        String yesterday = LocalDate.now().minusDays(1).toString();
        backend.answer("user/api/userSignIn/userSignInList", "{\"result\":\"true\",\"dayCount\":\"3\",\"data\":[{\"signInDate\":\"" + yesterday + "\"}]}");
        MemberSignActivity sign = (MemberSignActivity) open(memberTab("JL001"), R.id.tv_member_sign);
        request("user/api/userSignIn/userSignInList");
        assertEquals(String.format(string(R.string.member_sign_day_num), "3"), sign.tvSignTextDay.getText().toString());
        // The third day cell is drawn in white text to mark a signed day.
        assertEquals(sign.getResources().getColor(R.color.white), sign.tvSign3.getCurrentTextColor());
        // The cell shows the date without its year: "2024-03-05".substring(5) is "03-05".
        assertEquals(yesterday.substring(5), sign.tvSignTime3.getText().toString());
        // No answer is queued yet, so this first sign-in fails; the button must stay usable for a
        // second try.
        click(sign.tvSign);
        request("user/api/userSignIn/saveUserSignIn");
        backend.answer("user/api/userSignIn/saveUserSignIn", "{\"result\":\"true\"}");
        click(sign.tvSign);
        // again with 1 waits for the second sign-in request, which sends today's date.
        assertEquals(LocalDate.now().toString(), again("user/api/userSignIn/saveUserSignIn", 1).form.get("signInDate"));
        assertEquals(string(R.string.member_sign_succ), toast());
        // After success the button is disabled and relabelled, so a second sign-in in one day
        // cannot be sent.
        assertFalse(sign.tvSign.isEnabled());
        assertEquals(string(R.string.member_has_sign), sign.tvSign.getText().toString());
    }

    @Test
    public void academyArticleOpensInTheWebPage() {
        // The title has 18 characters so the list's cut is visible.
        backend.answer("members/api/article/listData", ok("{\"count\":1,\"list\":[{\"id\":\"a1\",\"titile\":\"一二三四五六七八九十一二三四五六七八\",\"createDate\":\"2024-01-01\",\"remarks\":\"r\",\"fileUpload\":{\"fileUrl\":\"/f/a.png\"}}]}"));
        MemberSchoolActivity school = (MemberSchoolActivity) open(memberTab("JL001"), R.id.rl_member_school);
        request("members/api/article/listData");
        View row = row(school.rvScholl, 0);
        // The list shows only the first 16 characters of the title.
        assertEquals("一二三四五六七八九十一二三四五六", ((TextView) row.findViewById(R.id.tv_school_title)).getText().toString());
        click(row);
        Intent intent = started(school);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The web page is the article's form URL with the row's id, and it is opened with sharing
        // allowed.
        assertTrue(intent.getStringExtra("webviewUrl").contains("members/api/article/form?id=a1"));
        assertTrue(intent.getBooleanExtra("has_share", false));
    }

    @Test
    public void reloadAfterAFailedPageAsksForThatPageAgain() {
        // No reply is queued for the article list, so the first page fails and the error screen
        // starts.
        MemberSchoolActivity school = (MemberSchoolActivity) open(memberTab("JL001"), R.id.rl_member_school);
        assertEquals("1", request("members/api/article/listData").query.get("pageNo"));
        assertEquals(ErrorConnetActivity.class.getName(), started(school).getComponent().getClassName());
        // The error screen calls back through a static listener; the reload must ask for the
        // failed page again, not the next one.
        ErrorConnetActivity.reloadrListener.onReload();
        assertEquals("1", again("members/api/article/listData", 1).query.get("pageNo"));
    }

    /** The invite screen from the member tab, with {@code images} as the share images. */
    private MemberInviteFriendsActivity invite(String images) {
        // Queues the invite code and the share-image list before opening, since the screen reads
        // both on start.
        backend.answer("members/api/inviteCode/getInviteCode", ok("{\"inviteCode\":\"ABC123\"}"));
        backend.answer("system/api/shareImage/listData", ok(images));
        MemberInviteFriendsActivity invite = (MemberInviteFriendsActivity) open(memberTab("JL001"), R.id.rl_member_friend);
        request("system/api/shareImage/listData");
        return invite;
    }

    @Test
    public void invitePosterWithQrCodeIsSavedAndShared() {
        MemberInviteFriendsActivity invite = invite("[]");
        // With no uploaded images the pager still holds one page, built locally from the invite
        // code.
        View page = invite.viewPagerList.get(0);
        assertEquals(string(R.string.invite_friend_share_tip_4) + "ABC123", ((TextView) page.findViewById(R.id.tv_share_code)).getText().toString());
        // The QR code is drawn from the invite code, so the image view must have a drawable.
        assertNotNull(((ImageView) page.findViewById(R.id.iv_friend_code)).getDrawable());
        click(invite.tvSave);
        assertEquals(string(R.string.invite_friend_share_pic), toast());
        // Saving writes the poster to shareFile before the toast.
        assertTrue(invite.shareFile.exists());
        click(invite.ivRight);
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void invitePosterWithoutUploadedImagesIsThePlainPage() {
        MemberInviteFriendsActivity invite = invite("[{}]");
        // An entry with no file still yields a single page.
        assertEquals(1, invite.viewPagerList.size());
        click(invite.tvSave);
        assertEquals(string(R.string.invite_friend_share_pic), toast());
    }

    @Test
    public void myTeamWithItsListsAndPoints() {
        backend.answer("members/api/userDetail/getMyTeam", ok("{\"inviteCode\":\"ABC\",\"parentInviteCode\":\"\",\"integralCount\":\"8\",\"oneCount\":\"2\",\"twoCount\":\"1\",\"myTeamCount\":\"3\"}"));
        MemberGroupActivity group = (MemberGroupActivity) open(memberTab("JL001"), R.id.rl_member_group);
        request("members/api/userDetail/getMyTeam");
        // The level name on this screen is the one from the member tab's reply.
        assertEquals("黄金会员", group.tvGroupMenber.getText().toString());
        // An empty parentInviteCode is shown as the platform text instead of a code.
        assertEquals(string(R.string.member_group_platform), group.tvGroupReference.getText().toString());
        assertEquals("ABC", group.tvGroupCode.getText().toString());
        assertEquals(2, group.tabGroup.getTabCount());
        // A JL001 user gets two tabs; the second is labelled with twoCount in brackets.
        assertEquals(string(R.string.group_member_lower_2) + "(1)", group.tabGroup.getTabAt(1).getText().toString());
        backend.answer("members/api/userDetail/listData", ok("{\"count\":1,\"list\":[{\"remarks\":\"邀请奖励\",\"updateDate\":\"2024-01-01\",\"computType\":\"ADD\",\"detailNumber\":5}]}"));
        click(group.findViewById(R.id.rl_group_integral));
        MemberGroupIntegralActivity points = (MemberGroupIntegralActivity) next(group);
        // The points screen asks only for INTEGRAL details.
        assertEquals("INTEGRAL", request("members/api/userDetail/listData").query.get("detailType"));
        // The total is the tab reply's integralCount 12, shown as a double.
        assertEquals("12.0", ((TextView) points.findViewById(R.id.tv_group_integral_detail_total)).getText().toString());
        // computType ADD adds a plus sign to the amount: 5 becomes "+5.0".
        assertEquals("+5.0", ((TextView) row(points.findViewById(R.id.rv_integral), 0).findViewById(R.id.tv_integral_fen)).getText().toString());
    }

    @Test
    public void agentTeamHasOneTab() {
        backend.answer("members/api/userDetail/getMyTeam", ok("{\"inviteCode\":\"ABC\",\"parentInviteCode\":\"P1\",\"myTeamCount\":\"3\"}"));
        MemberGroupActivity group = (MemberGroupActivity) open(memberTab("DL001"), R.id.rl_member_group);
        request("members/api/userDetail/getMyTeam");
        assertEquals("P1", group.tvGroupReference.getText().toString());
        // A DL001 user gets one tab, labelled with myTeamCount rather than oneCount.
        assertEquals(1, group.tabGroup.getTabCount());
        assertEquals(string(R.string.group_member_lower_1) + "(3)", group.tabGroup.getTabAt(0).getText().toString());
    }

    @Test
    public void enrolmentOpensTheJob() {
        backend.answer("job/api/jobInfo/jobApplyList", ok("{\"count\":1,\"list\":[{\"jobInfo\":{\"id\":\"j1\",\"jobName\":\"普工\",\"companyName\":\"某厂\"},\"updateDate\":\"2024-01-02\"}]}"));
        MemberBMListActivity bm = (MemberBMListActivity) open(memberTab("JL001"), R.id.rl_member_bm_list);
        // The enrolment list asks only for normal_account jobs.
        assertEquals("normal_account", request("job/api/jobInfo/jobApplyList").query.get("salaryType"));
        View row = row(bm.findViewById(R.id.rv_bm_list), 0);
        assertEquals("普工", ((TextView) row.findViewById(R.id.tv_bm_job_name)).getText().toString());
        click(row);
        Intent intent = started(bm);
        assertEquals(PersonnelJobDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The job id comes from the nested jobInfo of the row.
        assertEquals("j1", intent.getStringExtra("jobId"));
    }

    @Test
    public void payrollTable() {
        // Payroll sits behind the same real-name gate, so state "2" must be queued before the tap.
        backend.answer("user/api/user/getUserAuth", ok("{\"state\":\"2\"}"));
        backend.answer("members/api/salaryDetail/getSalaryDetailByUserCode", ok("[{\"month\":\"2024-01\",\"name\":\"张三\",\"netPay\":\"4321\"}]"));
        MemberFragment tab = memberTab("JL001");
        click(tab.rlMemberPayroll);
        request("user/api/user/getUserAuth");
        Activity payroll = next(main);
        assertTrue(payroll instanceof MemberPayRollActivity);
        request("members/api/salaryDetail/getSalaryDetailByUserCode");
        // texts collects every text in the table; the full list is the failure message so a
        // missing cell can be seen.
        List<String> texts = texts(payroll.findViewById(R.id.ll_payRoll));
        assertTrue(texts.toString(), texts.contains(string(R.string.member_payroll_month)));
        assertTrue(texts.contains("4321"));
    }
}
