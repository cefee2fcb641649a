/*
 * Request type for reporting delivered messages. A Builder takes the required device address and
 * an optional list of ids, and the built Request supplies the path and the JSON body that
 * PushNetworkManager posts. No response type is declared here.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MessagesReceived {

    public static final class Request implements BaseRequest {

        public final DeviceAddress deviceAddress;
        public final List<String> receivedMessageIds;

        private Request(@NonNull final Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            this.receivedMessageIds = builder.receivedMessageIds;
        }

        @Override
        @NonNull
        public String getPath() {
            return "/service/messages/received";
        }

        @Override
        @NonNull
        public JSONObject getJson() throws JSONException {
            final JSONObject json = new JSONObject();
            // The address always goes into the body, so it must not be null.
            json.put("deviceAddress", deviceAddress.toJson());
            // The key is singular, "receivedMessageId", yet holds an array. It is left out when no
            // ids were set, while an empty list is sent as [].
            if (receivedMessageIds != null) {
                json.put("receivedMessageId", new JSONArray(receivedMessageIds));
            }
            return json;
        }

        public static class Builder {

            private final DeviceAddress deviceAddress;
            private List<String> receivedMessageIds;

            public Builder(@NonNull final DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            /**
             * The given list isn't copied here, so edits made to it before getJson runs still
             * reach the body.
             */
            public Builder receivedMessageIds(final List<String> messageIds) {
                this.receivedMessageIds = messageIds;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }
}
