// Stand-in for the chat's OkHttp web-socket transport of CometD (CometD's own is named
// OkHttpWebSocketTransport and takes no Gson context): Bayeux messages as JSON text frames over
// one OkHttp web socket.
package org.cometd.websocket.client.okhttp;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.cometd.common.GsonJsonContextClient;
import org.cometd.common.JsonContext;

public class OkHttpWebsocketTransport {

    private final OkHttpClient okHttpClient;
    private final JsonContext jsonContext;
    private WebSocket webSocket;

    public OkHttpWebsocketTransport(Map<String, Object> options, OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        Object context = options.get("jsonContext");
        this.jsonContext = context instanceof JsonContext
            ? (JsonContext) context : new GsonJsonContextClient(new com.google.gson.Gson());
    }

    public JsonContext getJsonContext() {
        return jsonContext;
    }

    /** Opens the socket; each message that arrives goes to onMessage, a failure to onFailure. */
    public synchronized void open(String url, Consumer<Map<String, Object>> onMessage, Consumer<Throwable> onFailure) {
        if (webSocket != null) return;
        webSocket = okHttpClient.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                for (Map<String, Object> message : jsonContext.parse(text)) {
                    onMessage.accept(message);
                }
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                onFailure.accept(t);
            }
        });
    }

    public synchronized void send(Map<String, Object> message) {
        if (webSocket != null) {
            List<Map<String, Object>> batch = Collections.singletonList(message);
            webSocket.send(jsonContext.generate(batch));
        }
    }

    public synchronized void close() {
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
    }
}
