/*
 * Opens a company page as a visitor and as its owner and checks what each sees. The visitor path
 * follows, likes, shares and navigates. Each action is answered on the backend first and verified
 * by its request and the updated labels. The owner path opens the fans list, searches, loads a
 * second page and starts chats, using the inherited helpers for pages, rows and popups.
 */
package com.ralsator.wlc.personnel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.CustomerMessageBoardActivity;
import com.ralsator.wlc.activity.ui.personnel.company.CompanyActivity;
import com.ralsator.wlc.activity.ui.personnel.company.PersonnelFansActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The company page (info, jobs, follow, like, share, navigate) and its fans.
 */
public class CompanyTest extends PersonnelTest {

    @Test
    public void infoFollowLikeShareNavigate() {
        // Opened by u777, who gets the visitor title. The owner test opens the same page as u001.
        CompanyActivity company = openCompany("u777");
        assertTrue(shows(company, string(R.string.personnel_company_title_1)));
        // The browse label is followed by the count formatted as 1.2万.
        assertTrue(shows(company, string(R.string.personnel_company_browse) + "1.2万"));
        assertTrue(shows(company, "职位1"));

        backend.answer("commpany/follow/save", OK);
        click(company.tvRight);
        // Following sends company code c1, then shows the followed text, disables the button and
        // raises the fans count to 3.
        assertEquals("c1", request("commpany/follow/save").form.get("mainCode"));
        assertEquals(string(R.string.personnel_company_has_follow), company.tvRight.getText().toString());
        assertFalse(company.tvRight.isEnabled());
        assertEquals(string(R.string.personnel_company_fans) + "3", company.tvCompanyFans.getText().toString());

        backend.answer("commpany/tevaluate/save", OK);
        click(company.ivCompanyFabulous);
        request("commpany/tevaluate/save");
        // The like request raises the shown like count to 8.
        assertEquals("8", company.tvCompanyFabulous.getText().toString());

        backend.answer("members/api/inviteCode/getInviteCode", data("{\"inviteCode\":\"ABC123\"}"));
        // Sharing first fetches the invite code, then shows a popup with a share target.
        click(company.findViewById(R.id.iv_share));
        request("members/api/inviteCode/getInviteCode");
        assertTrue(popup().findViewById(R.id.tv_share_to_wechat_q) != null);

        click(company.tvCompanyAddr);
        Intent nav = Shadows.shadowOf(company).getNextStartedActivity();
        // The address opens a geo: Uri built from the company coordinates.
        assertTrue(nav.getData().toString().startsWith("geo:22.5,113.9"));
    }

    @Test
    public void ownerSeesFansSearchesAndChats() {
        CompanyActivity company = openCompany("u001");
        assertTrue(shows(company, string(R.string.personnel_company_title)));
        assertEquals(View.VISIBLE, company.tvIssue.getVisibility());
        // Two fans reply, and the first is the owner u001 itself.
        backend.answer("commpany/follow/getFollowCompanyUserList", page(2,
                "{\"userCOde\":\"u001\",\"userName\":\"我自己\"},{\"userCOde\":\"u002\",\"userName\":\"粉丝甲\"}"));
        click(company.tvCompanyFans);
        PersonnelFansActivity fans = (PersonnelFansActivity) next(company);
        // The fans list is asked for the owner's userCode.
        assertEquals("u001", request("commpany/follow/getFollowCompanyUserList").query.get("userCode"));
        assertTrue(shows(fans, "粉丝甲"));
        ((EditText) fans.findViewById(R.id.et_search)).setText("甲");
        click(fans.findViewById(R.id.tv_search));
        request("commpany/follow/getFollowCompanyUserList", "searchName", "甲");
        // text typed but not searched stays out of the next page's request
        ((EditText) fans.findViewById(R.id.et_search)).setText("乙");
        fans.refreshLayout.autoLoadMore();
        // The page-2 request keeps the searched text, not the text typed afterwards.
        assertEquals("甲", request("commpany/follow/getFollowCompanyUserList", "pageNo", "2").query.get("searchName"));

        // chat with another fan; the user's own row opens nothing
        click(row(fans.rvFans, 0).findViewById(R.id.iv_fans_chat));
        assertEquals(null, Shadows.shadowOf(fans).getNextStartedActivity());
        click(row(fans.rvFans, 1).findViewById(R.id.iv_fans_chat));
        Intent chat = Shadows.shadowOf(fans).getNextStartedActivity();
        assertEquals(CustomerMessageBoardActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the fan's name as chatTitle.
        assertEquals("粉丝甲", chat.getStringExtra("chatTitle"));
    }
}
