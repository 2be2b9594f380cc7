/*
 * Tests the conversation list reached through CustomerBase.open(). It checks the first-page load,
 * live reordering when a socket message arrives, opening a chat, swipe-to-delete, the empty state,
 * the customer-service restriction and reloading after an error. Most tests queue LIST (two rows
 * with 3 and 0 unread) before opening. The push and tap steps both read the same history
 * activity's chatPersonList.
 */
package com.ralsator.wlc.customer;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.CustomerHistoryActivity;
import com.ralsator.wlc.activity.ui.customer.CustomerMessageBoardActivity;
import com.ralsator.wlc.view.SlideRecyclerView;
import com.ralsator.wlc.view.TipView;

import org.junit.Test;
import org.robolectric.Shadows;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The conversation list (more tab → 在线留言).
 */
public class ConversationTest extends CustomerBase {

    @Test
    public void listUpdatesAndOpens() {
        backend.answer(PATH, LIST);
        CustomerHistoryActivity history = open("JZ001");
        Backend.Request r = backend.last(PATH);
        assertEquals("1", r.form.get("pageNo"));
        // The list is filtered by the logged-in user, u001.
        assertEquals("u001", r.form.get("formUser.userCode"));
        assertEquals(string(R.string.customer_message_board_title), title(history));
        assertEquals(2, history.rvCustomerHistory.getAdapter().getItemCount());
        TipView badge = history.rvCustomerHistory.getChildAt(0).findViewById(R.id.tv_chat_tips);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The first row's badge shows the 3 unread from LIST.
        assertEquals(3, badge.count);

        // 王五 writes: his row moves to the top with one unread message
        waitFor(() -> backend.connected("u001"));
        // A SPEAK from u003 on j2 is pushed to u001's socket.
        backend.send("u001", "{\"type\":\"SPEAK\",\"formUser\":\"u003\",\"toUser\":\"u001\",\"msg\":\"你好\",\"jobInfoId\":\"j2\",\"name\":\"王五\"}");
        waitFor(() -> "u003".equals(history.chatPersonList.get(0).getToUserCode()));
        // The row for u003 had 0 unread and now holds 1 at index 0.
        assertEquals(1, history.chatPersonList.get(0).getUnReadCount());

        // a tap opens the conversation and clears its unread count
        idle();
        click(history.rvCustomerHistory.getChildAt(0));
        CustomerMessageBoardActivity chat = (CustomerMessageBoardActivity) next(history);
        assertEquals("王五", title(chat));
        assertEquals("u003", chat.toUserCode);
        assertEquals("j2", chat.jobInfoId);
        // Tapping a row clears its unread count in the list.
        assertEquals(0, history.chatPersonList.get(0).getUnReadCount());
    }

    @Test
    public void slideRowAndDelete() {
        backend.answer(PATH, LIST);
        backend.answer("websocket/api/chatInfo/removeChat", "{\"result\":\"true\",\"data\":{}}");
        CustomerHistoryActivity history = open("JZ001");
        SlideRecyclerView rv = history.rvCustomerHistory;
        View second = rv.getChildAt(1);
        // The touch starts 10 px inside the right edge, at the vertical middle of the second row.
        float y = second.getTop() + second.getHeight() / 2f;
        float x = rv.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 30 px, 16 ms apart, drag the row 300 px left before the finger lifts.
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * 30, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x - 300, y, 0));
        assertTrue(rv.isOpen());
        View del = second.findViewById(R.id.tv_chat_del);
        // Fully open means the row is scrolled by exactly the width of its delete button.
        assertEquals(del.getWidth(), second.getScrollX());

        click(del);
        Backend.Request r = request("websocket/api/chatInfo/removeChat");
        // removeChat names the thread by the other user, the job and the current user.
        assertEquals("u003", r.form.get("toUser"));
        assertEquals("j2", r.form.get("jobInfoId"));
        assertEquals("u001", r.form.get("formUser"));
        // Deleting leaves one row, and the slide closes.
        assertEquals(1, history.chatPersonList.size());
        assertFalse(rv.isOpen());
    }

    @Test
    public void newThreadToCustomerService() {
        backend.answer(PATH, "{\"result\":\"true\",\"data\":{\"count\":0,\"list\":[]}}");
        CustomerHistoryActivity history = open("JZ001");
        // An empty list shows emptyView.
        assertEquals(View.VISIBLE, history.emptyView.getVisibility());
        click(history.findViewById(R.id.tv_write_board));
        CustomerMessageBoardActivity chat = (CustomerMessageBoardActivity) next(history);
        assertEquals(string(R.string.customer_message_board_my_write), title(chat));
        // A new thread to customer service uses "0" for both user and job.
        assertEquals("0", chat.toUserCode);
        assertEquals("0", chat.jobInfoId);
    }

    @Test
    public void customerServiceCannotStartThread() {
        backend.answer(PATH, LIST);
        CustomerHistoryActivity history = open("kf001");
        // The role code is sent as roleName.
        assertEquals("kf001", backend.last(PATH).form.get("roleName"));
        click(history.findViewById(R.id.tv_write_board));
        assertEquals(string(R.string.customer_message_board_chat_is_kf), toast());
        // No activity is started.
        assertNull(Shadows.shadowOf(history).getNextStartedActivity());
    }

    /** A failed load shows the error screen; its reload asks for the same page again. */
    @Test
    public void reloadAfterErrorAsksSamePage() {
        // No answer is queued for PATH, so this first load fails and the error screen becomes the
        // next activity.
        CustomerHistoryActivity history = open("JZ001");
        assertEquals("1", backend.last(PATH).form.get("pageNo"));
        backend.answer(PATH, LIST);
        click(next(history).findViewById(R.id.tv_reload));
        waitFor(() -> history.chatPersonList.size() == 2);
        // The reload asks for page 1 again rather than a later page.
        assertEquals("1", backend.last(PATH).form.get("pageNo"));
    }
}
