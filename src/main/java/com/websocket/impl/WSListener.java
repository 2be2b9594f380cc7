package com.websocket.impl;

/**
 * WebSocket消息与连接状态回调（在连接线程上调用）
 */
public interface WSListener {

    void onWSMessage(String json);

    /**
     * @param state 0 断开（正在重连），1 已连接
     */
    void onWSReConnet(int state);
}
