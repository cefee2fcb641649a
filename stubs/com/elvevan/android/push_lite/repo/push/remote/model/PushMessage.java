// Stand-in for the push SDK's message of a long push (com.elvevan push_lite, not served): the
// message as the push server sends it, one JSON object.
package com.elvevan.android.push_lite.repo.push.remote.model;

import org.json.JSONObject;

public class PushMessage {

    private final JSONObject json;

    public PushMessage(JSONObject json, String pushSecret) {
        this.json = json;
    }

    public String getMessageId() {
        return json.optString("messageId", null);
    }
}
