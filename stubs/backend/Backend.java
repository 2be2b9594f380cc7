package backend;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's server (a whole business platform that isn't here), run on this machine.
 * HTTP: each path under the base URL is answered with the JSON that the data folder holds for it
 * (file {@code <folder>/<path>.json}), or with {@code {"result":"false","message":...}} where none
 * is given; every request is kept for reading. WebSocket ({@code websocket/<userCode>}): each
 * message is passed on to the user that its {@code toUser} names.
 */
public class Backend {

    /** One request as the app sent it. */
    public static class Request {
        public String method;
        public String path;
        public Map<String, String> query = new LinkedHashMap<>();
        public Map<String, String> form = new LinkedHashMap<>();
        public List<String> parts = new ArrayList<>();
        public Map<String, String> headers = new HashMap<>();
        public String body;
    }

    private final MockWebServer server = new MockWebServer();
    private final File data;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();

    public Backend(File data) {
        this.data = data;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                HttpUrl url = recorded.getRequestUrl();
                String path = url.encodedPath().substring(1);
                if (path.startsWith("websocket/")) {
                    return new MockResponse().withWebSocketUpgrade(socket(path.substring("websocket/".length())));
                }
                requests.add(record(recorded, url, path));
                String json = answer(path);
                if (json == null) {
                    json = "{\"result\":\"false\",\"message\":\"no data for " + path + "\"}";
                }
                return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(json);
            }
        });
    }

    public void start() throws IOException {
        server.start();
    }

    public void start(int port) throws IOException {
        server.start(port);
    }

    /** The base URL, ending in "/". */
    public String url() {
        return server.url("/").toString();
    }

    /** Answers {@code path} with {@code json} from now on, before the data folder. */
    public void answer(String path, String json) {
        answers.put(path, json);
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request to {@code path}, or null. */
    public Request last(String path) {
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    /** Sends {@code json} to the socket of {@code userCode}; false when that user isn't connected. */
    public boolean send(String userCode, String json) {
        WebSocket socket = sockets.get(userCode);
        return socket != null && socket.send(json);
    }

    public boolean connected(String userCode) {
        return sockets.containsKey(userCode);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private String answer(String path) {
        String json = answers.get(path);
        if (json != null || data == null) {
            return json;
        }
        File file = new File(data, path + ".json");
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private WebSocketListener socket(final String userCode) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.put(userCode, webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    String to = new JSONObject(text).optString("toUser");
                    WebSocket target = sockets.get(to);
                    if (target != null) {
                        target.send(text);
                    }
                } catch (Exception e) {
                    // Not JSON: nobody is named, so it goes nowhere.
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answers the app's close frame, so the socket closes instead of waiting out a timeout.
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                sockets.remove(userCode, webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sockets.remove(userCode, webSocket);
            }
        };
    }

    private static final Pattern PART = Pattern.compile("Content-Disposition: form-data; name=\"([^\"]*)\"");

    private static Request record(RecordedRequest recorded, HttpUrl url, String path) {
        Request r = new Request();
        r.method = recorded.getMethod();
        r.path = path;
        for (String name : url.queryParameterNames()) {
            r.query.put(name, url.queryParameter(name));
        }
        for (String name : recorded.getHeaders().names()) {
            r.headers.put(name, recorded.getHeader(name));
        }
        r.body = recorded.getBody().readUtf8();
        String type = recorded.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.get("http://form/?" + r.body);
            for (String name : form.queryParameterNames()) {
                r.form.put(name, form.queryParameter(name));
            }
        } else if (type != null && type.startsWith("multipart/")) {
            Matcher m = PART.matcher(r.body);
            while (m.find()) {
                r.parts.add(m.group(1));
            }
        }
        return r;
    }
}
