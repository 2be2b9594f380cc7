/*
 * Checks the member tab itself: the values it shows from getUserDetailCount, which rows each role
 * sees, and the real-name gate in front of some rows. The role string passed to memberTab picks
 * the rows, and several roles can be given comma-separated.
 */
package com.ralsator.wlc.member;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.MemberFragment;
import com.ralsator.wlc.activity.ui.member.MemberPayRollActivity;
import com.ralsator.wlc.activity.ui.member.setting.SettingIdentificationActivity;
import com.ralsator.wlc.activity.ui.personnel.company.CompanyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MemberTabTest extends MemberBase {

    @Test
    public void tabShowsInfoAndTheRowsOfAWorker() {
        MemberFragment tab = memberTab("JL001");
        // integralCount 12 from the tab's reply is shown as a double.
        assertEquals("12.0", tab.tvMemberJf.getText().toString());
        assertEquals("黄金会员", tab.tvMemberLevel.getText().toString());
        assertEquals("120.5", tab.tvMemberMoney.getText().toString());
        assertEquals("张三", tab.tvMemberName.getText().toString());
        // A JL001 user is labelled personal and sees the resume, payroll and borrow rows, but not
        // borrow confirm.
        assertEquals(string(R.string.member_person), tab.tvMyCompany.getText().toString());
        assertEquals(View.VISIBLE, tab.rlMemberResume.getVisibility());
        assertEquals(View.VISIBLE, tab.rlMemberPayroll.getVisibility());
        assertEquals(View.VISIBLE, tab.rlMemberBorrow.getVisibility());
        assertEquals(View.GONE, tab.rlMemberBorrowConfirm.getVisibility());
    }

    @Test
    public void companyReviewerSeesCompanyAndConfirmRowsAndOpensOwnCompany() {
        // With both a company role and JZ001, the worker rows hide and only the confirm row shows.
        MemberFragment tab = memberTab("RZYH01,JZ001");
        assertEquals(string(R.string.member_company), tab.tvMyCompany.getText().toString());
        assertEquals(View.GONE, tab.rlMemberResume.getVisibility());
        assertEquals(View.GONE, tab.rlMemberPayroll.getVisibility());
        assertEquals(View.GONE, tab.rlMemberBorrow.getVisibility());
        assertEquals(View.VISIBLE, tab.rlMemberBorrowConfirm.getVisibility());
        click(tab.tvMyCompany);
        Intent intent = started(main);
        assertEquals(CompanyActivity.class.getName(), intent.getComponent().getClassName());
        // The company screen is opened for the user's own company with roleType "user".
        assertEquals("user", intent.getStringExtra("roleType"));
        assertTrue(intent.hasExtra("companyId"));
    }

    @Test
    public void gateAsksForRealNameUntilVerified() {
        MemberFragment tab = memberTab("JL001");
        // State "1" means not yet verified: the tap shows a popup instead of opening the cash
        // screen, and the row stays enabled.
        backend.answer("user/api/user/getUserAuth", ok("{\"state\":\"1\",\"authName\":\"张三\"}"));
        click(tab.tvMemberCash);
        request("user/api/user/getUserAuth");
        assertTrue(tab.tvMemberCash.isEnabled());
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(R.id.tv_identify_sure));
        Intent intent = started(main);
        assertEquals(SettingIdentificationActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.hasExtra("identifyInfo"));

        backend.answer("user/api/user/getUserAuth", ok("{\"state\":\"2\"}"));
        // Each gated tap asks for the state again, so the new state "2" lets payroll open without
        // leaving the tab.
        int n = count("user/api/user/getUserAuth");
        click(tab.rlMemberPayroll);
        again("user/api/user/getUserAuth", n);
        assertEquals(MemberPayRollActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
