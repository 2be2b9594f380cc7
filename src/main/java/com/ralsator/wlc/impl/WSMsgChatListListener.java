/*
 * Single-method callback that hands one WSChatInfo to a chat-list listener.
 */
package com.ralsator.wlc.impl;

import com.ralsator.wlc.been.WSChatInfo;

/**
 * 聊天列表消息监听
 */
public interface WSMsgChatListListener {
    void onWSMsgChatListListener(WSChatInfo info);
}
