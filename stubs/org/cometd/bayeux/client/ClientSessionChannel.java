// Stand-in for CometD's org.cometd.bayeux.client.ClientSessionChannel: a named channel of a
// Bayeux session that publishes data and delivers the messages that the server sends on it.
package org.cometd.bayeux.client;

import org.cometd.bayeux.Message;

public interface ClientSessionChannel {

    String getId();

    /** Sends data on this channel; callback gets the server's reply to the publish. */
    void publish(Object data, MessageListener callback);

    /** listener gets each message of the channel; callback gets the reply to the subscribe. */
    void subscribe(MessageListener listener, MessageListener callback);

    interface MessageListener {
        void onMessage(ClientSessionChannel channel, Message message);
    }
}
