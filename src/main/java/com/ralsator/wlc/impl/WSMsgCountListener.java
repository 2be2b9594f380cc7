/*
 * Single-method callback that hands a chat message count as an int.
 */
package com.ralsator.wlc.impl;

/**
 * 聊天消息数量监听
 */
public interface WSMsgCountListener {
    void onWSMsgCountListener(int count);
}
