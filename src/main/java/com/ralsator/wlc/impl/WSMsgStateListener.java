/*
 * Single-method callback that receives the connection state as a bare int.
 */
package com.ralsator.wlc.impl;

/**
 * WebSocket连接状态监听
 */
public interface WSMsgStateListener {
    void onWSMsgStateListener(int state);
}
