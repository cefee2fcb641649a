package com.elvevan.android.push_lite.repo.push.remote.model;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A message that a sync returned. Its id carries the server's id, "serverId:messageId", as the
 * read and received reports expect.
 */
public final class PushMessage implements Serializable {

    public final String messageId;
    public final String title;
    public final String text;
    public final String sentAt;
    /** The message's own JSON, for fields that the library does not read. */
    public final String content;

    public PushMessage(@NonNull JSONObject json, String serverId) throws JSONException {
        this.messageId = serverId + ":" + json.getString("messageId");
        this.title = json.optString("title", null);
        this.text = json.optString("text", null);
        this.sentAt = json.optString("sentAt", null);
        this.content = json.toString();
    }

    @Override
    public String toString() {
        return "PushMessage{messageId='" + messageId + "', text='" + text + "'}";
    }
}
