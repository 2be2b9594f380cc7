/*
 * Single-method callback that hands one WSChatInfo to a chat listener.
 */
package com.ralsator.wlc.impl;

import com.ralsator.wlc.been.WSChatInfo;

/**
 * 聊天消息监听
 */
public interface WSMsgChatListener {
    void onMsgChatListener(WSChatInfo info);
}
