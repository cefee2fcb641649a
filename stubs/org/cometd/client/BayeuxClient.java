// Stand-in for CometD's Java client org.cometd.client.BayeuxClient (see DEPENDENCIES.md: the chat
// uses a transport and a JSON context that CometD does not have). It speaks the Bayeux protocol
// over the given web-socket transport: /meta/handshake, /meta/subscribe, publishing on a channel
// with a reply matched by message id, /meta/disconnect, and delivery of the server's messages to
// the channel's subscriber.
package org.cometd.client;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;
import org.cometd.common.GsonJsonContextClient;
import org.cometd.websocket.client.okhttp.OkHttpWebsocketTransport;

public class BayeuxClient {

    public enum State { UNCONNECTED, HANDSHAKING, CONNECTED, DISCONNECTED }

    private final String url;
    private final OkHttpWebsocketTransport transport;
    private final AtomicLong nextId = new AtomicLong();
    private final Map<String, Channel> channels = new ConcurrentHashMap<>();
    private final Map<String, ClientSessionChannel.MessageListener> replies = new ConcurrentHashMap<>();
    private volatile State state = State.UNCONNECTED;
    private volatile String clientId;

    public BayeuxClient(String url, OkHttpWebsocketTransport transport) {
        this.url = url;
        this.transport = transport;
    }

    public void handshake() {
        setState(State.HANDSHAKING);
        // A transport failure only sets DISCONNECTED; CometD's client would retry, backing off
        // between attempts.
        transport.open(url, this::receive, error -> setState(State.DISCONNECTED));
        Map<String, Object> message = newMessage("/meta/handshake");
        message.put("version", "1.0");
        message.put("supportedConnectionTypes", new String[] {"websocket"});
        // No /meta/connect follows the handshake here, while CometD's client keeps the session
        // alive with repeated /meta/connect messages.
        transport.send(message);
    }

    public void disconnect() {
        if (clientId != null) {
            transport.send(newMessage("/meta/disconnect"));
        }
        transport.close();
        clientId = null;
        setState(State.DISCONNECTED);
    }

    /** Waits up to timeout milliseconds for one of the states; true when it is reached. */
    public boolean waitFor(long timeout, State... states) {
        long end = System.currentTimeMillis() + timeout;
        synchronized (this) {
            while (true) {
                for (State s : states) {
                    if (state == s) return true;
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) return false;
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
        }
    }

    public State getState() {
        return state;
    }

    public ClientSessionChannel getChannel(String name) {
        return channels.computeIfAbsent(name, Channel::new);
    }

    private synchronized void setState(State newState) {
        state = newState;
        notifyAll();
    }

    private Map<String, Object> newMessage(String channel) {
        Map<String, Object> message = new HashMap<>();
        message.put("channel", channel);
        message.put("id", String.valueOf(nextId.incrementAndGet()));
        if (clientId != null) message.put("clientId", clientId);
        return message;
    }

    private void send(Map<String, Object> message, ClientSessionChannel.MessageListener callback, Channel channel) {
        if (callback != null) {
            replies.put((String) message.get("id"), (c, m) -> callback.onMessage(channel, m));
        }
        transport.send(message);
    }

    private void receive(Map<String, Object> raw) {
        BayeuxMessage message = new BayeuxMessage(raw);
        String channelName = message.getChannel();
        if ("/meta/handshake".equals(channelName)) {
            if (message.isSuccessful()) {
                clientId = (String) raw.get("clientId");
                setState(State.CONNECTED);
            } else {
                setState(State.DISCONNECTED);
            }
            return;
        }
        Object id = raw.get("id");
        ClientSessionChannel.MessageListener reply = id == null ? null : replies.remove(String.valueOf(id));
        if (reply != null) {
            reply.onMessage(null, message);
            return;
        }
        Channel channel = channels.get(channelName);
        if (channel != null && channel.listener != null && raw.containsKey("data")) {
            channel.listener.onMessage(channel, message);
        }
    }

    private final class Channel implements ClientSessionChannel {

        private final String name;
        private volatile MessageListener listener;

        Channel(String name) {
            this.name = name;
        }

        @Override
        public String getId() {
            return name;
        }

        @Override
        public void publish(Object data, MessageListener callback) {
            Map<String, Object> message = newMessage(name);
            message.put("data", ((GsonJsonContextClient) transport.getJsonContext()).toJsonValue(data));
            send(message, callback, this);
        }

        @Override
        public void subscribe(MessageListener listener, MessageListener callback) {
            this.listener = listener;
            Map<String, Object> message = newMessage("/meta/subscribe");
            message.put("subscription", name);
            send(message, callback, this);
        }
    }

    private static final class BayeuxMessage extends HashMap<String, Object> implements Message {

        BayeuxMessage(Map<String, Object> raw) {
            super(raw);
        }

        @Override
        public String getChannel() {
            return (String) get("channel");
        }

        @Override
        public Object getData() {
            return get("data");
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<String, Object> getDataAsMap() {
            Object data = get("data");
            return data instanceof Map ? (Map<String, Object>) data : null;
        }

        @Override
        public boolean isSuccessful() {
            return Boolean.TRUE.equals(get("successful"));
        }
    }
}
