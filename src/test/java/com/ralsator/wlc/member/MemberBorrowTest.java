/*
 * Drives the borrow screens from the member tab and checks what they show and what they send to
 * the backend. Each test queues a reply with backend.answer before the tap that causes the call.
 * It then blocks on request or again until that call arrives, so an answer queued after its tap
 * would leave the screen without a reply. borrowList is the shared way in for a JL001 user, while
 * the confirm test logs in as JZ001.
 */
package com.ralsator.wlc.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.MemberBorrowActivity;
import com.ralsator.wlc.activity.ui.member.MemberBorrowComfirmListActivity;
import com.ralsator.wlc.activity.ui.member.MemberBorrowConfirmLimitsListActivity;
import com.ralsator.wlc.activity.ui.member.MemberBorrowHasComfirmListActivity;
import com.ralsator.wlc.activity.ui.member.MemberBorrowListActivity;
import com.ralsator.wlc.activity.ui.member.MemberFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MemberBorrowTest extends MemberBase {

    /**
     * All tabs of both borrow lists load from this one path and differ only in their state and
     * pageNo query values, which is why tests count requests to it.
     */
    private static final String LIST = "members/api/credit/listData";

    /**
     * Opens the list as a JL001 user whose real-name state "2" passes the gate; the list reply
     * claims 40 rows while sending one, so more pages stay available.
     */
    private MemberBorrowListActivity borrowList() {
        backend.answer("user/api/user/getUserAuth", ok("{\"state\":\"2\"}"));
        backend.answer(LIST, ok("{\"count\":40,\"list\":[{\"name\":\"张三\",\"companyName\":\"某厂\",\"creditPrice\":\"500\",\"state\":1,\"reviewerUser\":{\"userName\":\"李四\"}}]}"));
        MemberFragment tab = memberTab("JL001");
        click(tab.rlMemberBorrow);
        request("user/api/user/getUserAuth");
        MemberBorrowListActivity list = (MemberBorrowListActivity) next(main);
        request(LIST);
        return list;
    }

    @Test
    public void borrowListWithStateTabs() {
        MemberBorrowListActivity list = borrowList();
        View row = row(list.rvBorrowList, 0);
        // The row's state 1 is shown as entry 1 of the borrow_type array, and the name cell takes
        // the nested reviewerUser.userName.
        assertEquals(list.getResources().getStringArray(R.array.borrow_type)[1], ((TextView) row.findViewById(R.id.tv_borrow_state)).getText().toString());
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_borrow_byname)).getText().toString());
        int n = count(LIST);
        click(list.tvBorrowNot);
        Backend.Request r = again(LIST, n);
        // Switching tabs restarts paging, so the new request asks for page 1 with that tab's
        // state.
        assertEquals("0", r.query.get("state"));
        assertEquals("1", r.query.get("pageNo"));
    }

    @Test
    public void anotherTabLoadsMoreAfterOneReachedItsEnd() {
        MemberBorrowListActivity list = borrowList();
        // This reply claims a total of 1, which the screen takes as the last page of the tab it
        // answers.
        backend.answer(LIST, ok("{\"count\":1,\"list\":[{\"name\":\"王五\",\"state\":4}]}"));
        int n = count(LIST);
        click(list.tv_borrowNo);
        waitFor(() -> first(list, "王五"));
        // With that total reached, autoLoadMore returns false for this tab.
        assertTrue(!list.refreshLayout.autoLoadMore());
        backend.answer(LIST, ok("{\"count\":40,\"list\":[{\"name\":\"张三\",\"state\":0}]}"));
        click(list.tvBorrowAll);
        waitFor(() -> first(list, "张三"));
        assertTrue(list.refreshLayout.autoLoadMore());
        // n was counted before both tab clicks: the two tabs bring the count to n+2 and the
        // load-more to n+3, which is what again waits for, and it asks for page 2.
        assertEquals("2", again(LIST, n + 2).query.get("pageNo"));
    }

    /**
     * Holds only once the list was replaced by one row with that name, not when a page was
     * appended.
     */
    private static boolean first(MemberBorrowListActivity list, String name) {
        return list.borrowList.size() == 1 && name.equals(list.borrowList.get(0).getName());
    }

    @Test
    public void applyWithAChosenReviewer() {
        MemberBorrowListActivity list = borrowList();
        // getFirstOne prefills the form; its workNumber is not checked on screen but must come
        // back in the save request.
        backend.answer("members/api/credit/getFirstOne", ok("{\"name\":\"张三\",\"phone\":\"13800000001\",\"cardNo\":\"11010519491231002X\",\"companyName\":\"某厂\",\"workNumber\":\"A7\"}"));
        click(list.findViewById(R.id.tv_right));
        MemberBorrowActivity apply = (MemberBorrowActivity) next(list);
        request("members/api/credit/getFirstOne");
        assertEquals("某厂", ((EditText) apply.findViewById(R.id.et_borrow_company)).getText().toString());
        tap(apply, R.id.tv_borrow_save);
        assertEquals(string(R.string.member_borrow_money_1), toast());
        type(apply, R.id.et_borrow_money, "300");
        // A phone number typed into the person field does not count as a choice, so saving still
        // stops with the lead_class_2 toast.
        type(apply, R.id.et_borrow_lead_class, "13800000000");
        tap(apply, R.id.tv_borrow_save);
        assertEquals(string(R.string.member_borrow_lead_class_2), toast());

        backend.answer("members/api/credit/jzUserListPage", ok("{\"count\":1,\"list\":[{\"userName\":\"李四\",\"mobile\":\"13900000000\",\"userCode\":\"u002\"}]}"));
        tap(apply, R.id.ll_choose_leader);
        // The pick screen is started for a result, so the test starts that intent itself and hands
        // the result back by hand below.
        ShadowActivity.IntentForResult forResult = Shadows.shadowOf(apply).getNextStartedActivityForResult();
        MemberBorrowConfirmLimitsListActivity pick = (MemberBorrowConfirmLimitsListActivity) start(forResult.intent);
        request("members/api/credit/jzUserListPage");
        // text typed but not searched stays out of the next page's request
        pick.etSearch.setText("王");
        // Loading the next page reuses the last searched text, here empty, not the text that sits
        // unsent in the search box.
        pick.refreshLayout.autoLoadMore();
        waitFor(() -> "2".equals(backend.last("members/api/credit/jzUserListPage").form.get("pageNo")));
        assertEquals("", backend.last("members/api/credit/jzUserListPage").form.get("searchName"));
        click(row(pick.findViewById(R.id.rv_borrow_limits_list), 0));
        assertTrue(pick.isFinishing());
        // Robolectric does not pass results between activities on its own, so the pick's result
        // code and intent are fed to the apply screen here.
        Shadows.shadowOf(apply).receiveResult(forResult.intent, Shadows.shadowOf(pick).getResultCode(), Shadows.shadowOf(pick).getResultIntent());
        assertEquals("李四", ((EditText) apply.findViewById(R.id.et_borrow_lead_class)).getHint().toString());

        backend.answer("members/api/credit/saveCredit", "{\"result\":\"true\"}");
        tap(apply, R.id.tv_borrow_save);
        Backend.Request r = request("members/api/credit/saveCredit");
        // The chosen person's mobile is sent, not the number typed earlier into the same field.
        assertEquals("13900000000", r.form.get("reviewerInfo"));
        assertEquals("300", r.form.get("creditPrice"));
        assertEquals("A7", r.form.get("workNumber"));
        assertEquals(string(R.string.record_normal_base_setting_save_succ), toast());
    }

    @Test
    public void reviewerConfirmsABorrowThenSeesTheHandledList() {
        // One unconfirmed row (state 0) whose id b1 is what confirming must send.
        backend.answer(LIST, ok("{\"count\":1,\"list\":[{\"id\":\"b1\",\"jzUserCode\":\"u001\",\"name\":\"王五\",\"state\":0,\"workNumber\":\"A7\"}]}"));
        MemberFragment tab = memberTab("JZ001");
        MemberBorrowComfirmListActivity confirm = (MemberBorrowComfirmListActivity) open(tab, R.id.rl_member_borrow_confirm);
        assertEquals("0", request(LIST).query.get("state"));
        click(row(confirm.findViewById(R.id.rv_borrow_confirm_list), 0).findViewById(R.id.tv_borrow_confirm_succ));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(string(R.string.member_confirm_can), ((TextView) popup.getContentView().findViewById(R.id.tv_borrow_confirm_msg)).getText().toString());
        backend.answer("members/api/credit/setStateTrue", ok("{}"));
        click(popup.getContentView().findViewById(R.id.tv_borrow_confirm_sure));
        assertEquals("b1", request("members/api/credit/setStateTrue").query.get("ids"));
        assertEquals(string(R.string.member_has_confirm_succ), toast());
        // After a successful confirm the row leaves the list, so nothing is laid out at index 0.
        assertNull(row(confirm.findViewById(R.id.rv_borrow_confirm_list), 0));

        int n = count(LIST);
        click(confirm.findViewById(R.id.tv_right));
        Activity handled = next(confirm);
        assertTrue(handled instanceof MemberBorrowHasComfirmListActivity);
        // The handled list asks for states 1 and 4 together as one comma-separated value.
        assertEquals("1,4", again(LIST, n).query.get("state"));
    }
}
