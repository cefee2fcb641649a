/*
 * Builds the request for one sync page and decodes the page the server returns. The Builder needs
 * the device address and page size up front, and takes the sync token and session key afterwards;
 * getJson writes all four fields. Response.decode takes the shared error fields from BaseResponse
 * and turns each pushMessage element into a PushMessage tagged with the given server id. It also
 * collects the readMessageId strings and keeps the next token and the flag that says whether
 * another request is wanted.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of a sync: the messages that arrived since syncToken and the ids read elsewhere.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SyncMessages {

    public static final class Request implements BaseRequest {

        public final DeviceAddress deviceAddress;
        public final int batchSize;
        public final String syncToken;
        public final String sessionKey;

        private Request(@NonNull final Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            this.batchSize = builder.batchSize;
            this.syncToken = builder.syncToken;
            this.sessionKey = builder.sessionKey;
        }

        @NonNull
        @Override
        public String getPath() {
            return "/service/messages/sync";
        }

        @NonNull
        @Override
        public JSONObject getJson() throws JSONException {
            final JSONObject json = new JSONObject();
            // The address is required: toJson is called on it without a check, so it must be
            // non-null.
            json.put("deviceAddress", deviceAddress.toJson());
            json.put("batchSize", batchSize);
            // A null token or session key drops that name from the body, because JSONObject.put
            // with a null value removes the mapping.
            json.put("syncToken", syncToken);
            json.put("sessionKey", sessionKey);
            return json;
        }

        public static class Builder {

            private final DeviceAddress deviceAddress;
            private final int batchSize;
            private String syncToken;
            private String sessionKey;

            /**
             * batchSize is sent as given, with no range check.
             */
            public Builder(@NonNull final DeviceAddress deviceAddress, final int batchSize) {
                this.deviceAddress = deviceAddress;
                this.batchSize = batchSize;
            }

            public Builder sessionKey(final String sessionKey) {
                this.sessionKey = sessionKey;
                return this;
            }

            public Builder syncToken(final String syncToken) {
                this.syncToken = syncToken;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response extends BaseResponse {

        @NonNull
        public final List<PushMessage> pushMessages;
        @NonNull
        public final List<String> readMessageIds;
        public final String nextSyncToken;
        /**
         * A Boolean rather than a boolean, so three states survive decoding: true, false, or null
         * when the server left the field out.
         */
        public final Boolean needYetAnotherRequest;

        private Response(final SystemError systemError, final String serviceError,
                         final List<PushMessage> pushMessages, final List<String> readMessageIds,
                         final String nextSyncToken, final Boolean needYetAnotherRequest) {
            super(systemError, serviceError);
            this.pushMessages = pushMessages;
            this.readMessageIds = readMessageIds;
            this.nextSyncToken = nextSyncToken;
            this.needYetAnotherRequest = needYetAnotherRequest;
        }

        /** Message ids get the serverId prefix, so that they can be reported back to that server. */
        public static Response decode(@NonNull final JSONObject json, final String serverId)
            throws JSONException {
            final BaseResponse base = BaseResponse.decode(json);
            final List<PushMessage> pushMessages = new ArrayList<>();
            final JSONArray messages = json.optJSONArray("pushMessage");
            // A missing array ends the loop at once, so both lists are empty rather than null,
            // which keeps the NonNull promise on the fields.
            for (int i = 0; messages != null && i < messages.length(); i++) {
                // Each element must be an object with a messageId, or getJSONObject or the
                // PushMessage constructor throws JSONException and the whole page fails to decode.
                pushMessages.add(new PushMessage(messages.getJSONObject(i), serverId));
            }
            final List<String> readMessageIds = new ArrayList<>();
            final JSONArray readIds = json.optJSONArray("readMessageId");
            for (int i = 0; readIds != null && i < readIds.length(); i++) {
                readMessageIds.add(readIds.getString(i));
            }
            return new Response(base.systemError, base.serviceError, pushMessages, readMessageIds,
                json.optString("nextSyncToken", null),
                json.has("needYetAnotherRequest") ? json.getBoolean("needYetAnotherRequest") : null);
        }

        @Override
        public String toString() {
            return "SyncMessages.Response{pushMessages=" + pushMessages + ", readMessageIds=" + readMessageIds
                + ", nextSyncToken='" + nextSyncToken + "', needYetAnotherRequest=" + needYetAnotherRequest
                + ", systemError=" + systemError + ", serviceError=" + serviceError + '}';
        }
    }
}
