/*
 * Keeps one chat WebSocket per process, opened for a user and reopened after it drops. openWS
 * closes any earlier socket, builds the URL from the base plus the user code and clears the closed
 * flag before connect() runs. Every OkHttp callback checks that its socket is still the current
 * one, so events from replaced sockets are ignored. Closing, closed and failure events go through
 * lost(), which reports state 0 and posts connect() on the main looper five seconds later. close()
 * stops that loop, and all shared fields are touched only inside synchronized methods.
 */
package com.websocket;

import android.os.Handler;
import android.os.Looper;

import com.websocket.impl.WSListener;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 聊天 WebSocket：按用户编号连接，断开后自动重连
 */
public class WebSocketUtils {

    /**
     * Delay in milliseconds before lost() posts the next connect() attempt.
     */
    private static final long RECONNECT_DELAY = 5000;
    private static WebSocketUtils instance;

    /**
     * OkHttp pings every 30 seconds, and a missed pong fails the socket, which reaches lost()
     * through onFailure.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebSocket webSocket;
    private String url;
    private WSListener listener;
    private boolean open;
    /**
     * Starts true so connect() does nothing until openWS has run.
     */
    private boolean closed = true;

    public static synchronized WebSocketUtils getInstance() {
        if (instance == null) {
            instance = new WebSocketUtils();
        }
        return instance;
    }

    /**
     * 打开连接，已有连接先关闭
     */
    public synchronized void openWS(String url, String userCode, WSListener listener) {
        // Cancels pending reconnects and drops the old socket first, so its late callbacks fail
        // the identity checks below.
        close();
        this.url = url + userCode;
        this.listener = listener;
        closed = false;
        connect();
    }

    private synchronized void connect() {
        if (closed) {
            return;
        }
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                // Callbacks of a socket replaced by openWS or a reconnect must not report state 1.
                if (ws != webSocket) {
                    return;
                }
                open = true;
                listener.onWSReConnet(1);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                if (ws == webSocket) {
                    listener.onWSMessage(text);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                // Answers the peer's close handshake with the normal close code 1000.
                ws.close(1000, null);
                lost(ws);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                lost(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                lost(ws);
            }
        });
    }

    private synchronized void lost(WebSocket ws) {
        // The first loss event nulls webSocket, so a later onClosed for the same socket returns
        // here and schedules no second reconnect.
        if (ws != webSocket || closed) {
            return;
        }
        open = false;
        webSocket = null;
        listener.onWSReConnet(0);
        // A failed attempt calls lost() again, so retries repeat every 5 seconds until close().
        handler.postDelayed(this::connect, RECONNECT_DELAY);
    }

    public synchronized boolean isOpen() {
        return open;
    }

    public synchronized void sendJsonData(JSONObject jsonObject) {
        // webSocket is set as soon as connect() runs, so data is also accepted while the handshake
        // is still pending.
        if (webSocket != null) {
            webSocket.send(jsonObject.toString());
        }
    }

    /**
     * 关闭连接，不再重连
     */
    public synchronized void close() {
        closed = true;
        open = false;
        // A null token removes every callback on this handler, including a reconnect that is
        // already queued.
        handler.removeCallbacksAndMessages(null);
        if (webSocket != null) {
            webSocket.close(1000, "close");
            webSocket = null;
        }
    }
}
