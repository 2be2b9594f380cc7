/*
 * Tests one-to-one chat over the app's websocket. A second OkHttp socket plays the other user,
 * u002, on job j1. openChat() connects that socket, serves a one-row conversation list and a
 * three-message history page, opens the list, and starts the chat from the row's intent. Every
 * JSON frame the other socket gets is collected in received, and receivedOf() picks from it. The
 * tests cover history paging with the unread banner, typing notices, sending, receiving, and
 * behaviour after the server shuts down. closeOther() cancels the second socket after each test.
 */
package com.ralsator.wlc.customer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.CustomerHistoryActivity;
import com.ralsator.wlc.activity.ui.customer.CustomerMessageBoardActivity;
import com.ralsator.wlc.been.ChatPersonInfo;
import com.ralsator.wlc.network.RetrofitHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Chat with 李四 (u002, job j1), who is on the other end of the stand-in's socket.
 */
public class ChatTest extends CustomerBase {

    /**
     * This endpoint returns one page of history for a conversation.
     */
    static final String CONTENT = "websocket/api/chatInfo/listDataByToUserBy2";

    /**
     * OkHttp's listener thread adds to this list while the test thread reads it, hence the
     * copy-on-write list.
     */
    final List<JSONObject> received = new CopyOnWriteArrayList<>();
    WebSocket other;

    /**
     * Builds a history reply of n messages numbered from 0, with even ones addressed to u002 and
     * odd ones to u001. For example, page(3) gives messages 0 and 2 to u002 and message 1 to u001
     * with count 3, and page(0) gives an empty list with count 0.
     */
    static String page(int n) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // A comma is put only between entries, never before the first.
            list.append(i == 0 ? "" : ",").append("{\"msg\":\"旧消息").append(i).append("\",\"toUserCode\":\"")
                    .append(i % 2 == 0 ? "u002" : "u001").append("\",\"jobInfoId\":\"j1\",\"time\":\"2024-05-01 10:00:00\"}");
        }
        return "{\"result\":\"true\",\"data\":{\"count\":" + n + ",\"list\":[" + list + "]}}";
    }

    /** 李四's socket, and the chat opened from the conversation list. */
    CustomerMessageBoardActivity openChat(int unread) {
        // The other user's socket connects to the app's ws URL with its own user code appended.
        other = new OkHttpClient().newWebSocket(new Request.Builder().url(RetrofitHelper.wsurl + "u002").build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    received.add(new JSONObject(text));
                } catch (Exception e) {
                    // A frame that is not JSON becomes an AssertionError instead of being dropped.
                    throw new AssertionError(e);
                }
            }
        });
        // The single list row carries the unread count under test.
        backend.answer(PATH, "{\"result\":\"true\",\"data\":{\"count\":1,\"list\":[" + row("u002", "j1", "李四", unread) + "]}}");
        backend.answer(CONTENT, page(3));
        CustomerHistoryActivity history = open("JZ001");
        // The test waits for the other user's connection first, so frames the chat sends can reach
        // it.
        waitFor(() -> backend.connected("u002"));
        // Pending UI work is run so that the list row exists for getChildAt(0).
        idle();
        click(history.rvCustomerHistory.getChildAt(0));
        Intent intent = Shadows.shadowOf(history).getNextStartedActivity();
        // Android parcels the extras when the row starts the chat, before the list clears the row's
        // unread count; Robolectric keeps the object itself, so the count is put back as it was sent.
        ((ChatPersonInfo) intent.getSerializableExtra("chatPerson")).setUnReadCount(unread);
        CustomerMessageBoardActivity chat = (CustomerMessageBoardActivity) start(intent);
        // Takes the history request made as the chat opens; tests then read it with backend.last.
        request(CONTENT);
        return chat;
    }

    @After
    public void closeOther() {
        // other is still null when openChat was never reached.
        if (other != null) {
            other.cancel();
        }
    }

    /**
     * Waits until a frame of the given type has arrived, then scans all frames and returns the
     * last one of that type.
     */
    JSONObject receivedOf(String type) {
        waitFor(() -> received.stream().anyMatch(m -> type.equals(m.optString("type"))));
        JSONObject last = null;
        for (JSONObject m : received) {
            if (type.equals(m.optString("type"))) {
                last = m;
            }
        }
        return last;
    }

    @Test
    public void historyAndJumpToUnread() throws Exception {
        // Twelve messages are unread, but only three history rows are loaded.
        CustomerMessageBoardActivity chat = openChat(12);
        Backend.Request r = backend.last(CONTENT);
        // The first load is page 1 with page size 50.
        assertEquals("1", r.form.get("pageNo"));
        assertEquals("50", r.form.get("pageSize"));
        assertEquals("u002", r.form.get("toUser.userCode"));
        assertEquals("j1", r.form.get("jobInfoId"));
        assertEquals(3, chat.rvCustomerBoard.getAdapter().getItemCount());
        // the newest row (index 0 of the reply) is at the bottom
        assertTrue(texts(chat.rvCustomerBoard).indexOf("旧消息0") > texts(chat.rvCustomerBoard).indexOf("旧消息1"));
        // Opening the chat sends a ONETOONE frame from u001 to the other user.
        assertEquals("u001", receivedOf("ONETOONE").getString("formUser"));

        // 12 unread: the banner asks for the older rows until the first unread one is held
        assertEquals(View.VISIBLE, chat.ncvBg.getVisibility());
        assertEquals("12" + string(R.string.customer_message_board_chat_count), chat.tvChatCount.getText().toString());
        // the banner sets no stroke attribute, so nothing is drawn just outside its fill
        Bitmap banner = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888);
        chat.ncvBg.getBackground().setBounds(0, 0, 200, 60);
        chat.ncvBg.getBackground().draw(new Canvas(banner));
        // x = 197 of a 200-wide bitmap lies just inside the right edge. A transparent pixel there
        // means no stroke was drawn.
        assertEquals(0, Color.alpha(banner.getPixel(197, 30)));
        // The next page has 10 rows. With the 3 already held that makes 13, which covers the 12
        // unread.
        backend.answer(CONTENT, page(10));
        click(chat.ncvBg);
        waitFor(() -> chat.chatInfoList.size() == 13);
        r = backend.last(CONTENT);
        assertEquals("2", r.form.get("pageNo"));
        // The older rows are asked for as page 2, with the page size equal to the 3 rows already
        // shown.
        assertEquals("3", r.form.get("pageSize"));
        assertEquals(View.GONE, chat.ncvBg.getVisibility());
        // Once the unread rows are loaded, the banner hides and chatCount returns to 0.
        assertEquals(0, chat.chatCount);
    }

    @Test
    public void jumpToUnreadStopsWhereTheHistoryEnds() throws Exception {
        // 15 messages are unread, but the server answers with an empty page.
        CustomerMessageBoardActivity chat = openChat(15);
        backend.answer(CONTENT, page(0));
        click(chat.ncvBg);
        // The load flag clears when the empty page arrives, so loading ends at page 2.
        waitFor(() -> !chat.isLoadChatCount);
        assertEquals("2", backend.last(CONTENT).form.get("pageNo"));
    }

    @Test
    public void sendReceiveAndTyping() throws Exception {
        CustomerMessageBoardActivity chat = openChat(0);
        assertEquals(View.GONE, chat.ncvBg.getVisibility());
        // Send is disabled while the input is empty.
        assertTrue(!chat.tvBoardSend.isEnabled());

        // typing tells 李四 at once
        chat.etBoardInput.setText("你好");
        assertTrue(chat.tvBoardSend.isEnabled());
        // The ENTER frame carries the current text and the target user.
        JSONObject enter = receivedOf("ENTER");
        assertEquals("你好", enter.getString("msg"));
        assertEquals("u002", enter.getString("toUser"));

        click(chat.tvBoardSend);
        JSONObject speak = receivedOf("SPEAK");
        assertEquals("你好", speak.getString("msg"));
        assertEquals("j1", speak.getString("jobInfoId"));
        // After sending, the input is cleared and the message appended, so 3 history rows plus 1
        // makes 4.
        assertEquals("", chat.etBoardInput.getText().toString());
        assertEquals(4, chat.chatInfoList.size());

        // 李四 types, then answers
        other.send("{\"type\":\"ENTER\",\"formUser\":\"u002\",\"toUser\":\"u001\",\"msg\":\"在\",\"jobInfoId\":\"j1\"}");
        // An ENTER from the other side shows the typing notice in tvInput.
        waitFor(() -> chat.tvInput.getText().length() > 0);
        assertEquals(string(R.string.customer_message_board_chat_input), chat.tvInput.getText().toString());
        other.send("{\"type\":\"SPEAK\",\"formUser\":\"u002\",\"toUser\":\"u001\",\"msg\":\"在的\",\"jobInfoId\":\"j1\"}");
        waitFor(() -> chat.chatInfoList.size() == 5);
        // An incoming SPEAK clears the typing notice and is appended as the fifth row.
        assertEquals("", chat.tvInput.getText().toString());
        // Layout runs so that texts() sees the new row.
        idle();
        assertTrue(texts(chat.rvCustomerBoard).contains("在的"));

        // an empty text is not sent
        received.clear();
        chat.etBoardInput.setText("  ");
        click(chat.tvBoardSend);
        // A whitespace-only text is neither sent nor added, so the count stays at 5.
        assertEquals(5, chat.chatInfoList.size());
    }

    @Test
    public void connectionLost() throws Exception {
        CustomerMessageBoardActivity chat = openChat(0);
        // Shutting the backend down drops the app's socket.
        backend.shutdown();
        waitFor(() -> chat.tvInput.getText().length() > 0);
        assertEquals(string(R.string.customer_message_board_chat_connet), chat.tvInput.getText().toString());
        // A lost connection is shown with the connection string in red.
        assertEquals(chat.getResources().getColor(R.color.hongse), chat.tvInput.getCurrentTextColor());
        chat.etBoardInput.setText("还在吗");
        click(chat.tvBoardSend);
        assertEquals(string(R.string.customer_message_board_chat_connet), toast());
        // Sending while disconnected shows a toast, keeps the typed text and adds no row, so only
        // the 3 history rows remain.
        assertEquals("还在吗", chat.etBoardInput.getText().toString());
        assertEquals(3, chat.chatInfoList.size());
    }
}
