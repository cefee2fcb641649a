/*
 * Builds and parses one message sync call to the service's syncWithEnrichment path. A caller fills
 * Request.Builder with the device address and batch size, then any optional token, session key,
 * geo values and message id lists; getJson turns the built Request into the body for getPath. The
 * reply JSON goes through Response.decode, which builds each push message with the given push
 * secret, collects read ids and flags, and passes any system or service error to BaseResponse.
 * Both classes are immutable after build, and their lists are held by reference rather than
 * copied.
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

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SyncMessagesWithEnrichment {

    /**
     * Both lists are never null: the builder starts them as empty lists, and decode only replaces
     * them with lists it has built. The Boolean fields are boxed, so null means the key was absent
     * from the reply.
     */
    public static final class Response extends BaseResponse {
        @NonNull
        public final List<PushMessage> pushMessages;
        @NonNull
        public final List<String> readMessageIds;
        public final String nextSyncToken;
        public final Boolean needYetAnotherRequest;
        public final Boolean needSessionKey;

        /**
         * Each key is read only when present, so a sparse reply still decodes. A present key of
         * the wrong type throws JSONException, and no partial Response is returned.
         */
        public static Response decode(@NonNull final JSONObject json, final String pushSecret)
                throws JSONException {
            final Response.Builder builder = new Response.Builder();
            if (json.has("systemError")) {
                final JSONObject systemError = json.getJSONObject("systemError");
                if (systemError != null) {
                    // The error is kept beside any messages rather than ending the decode, so a
                    // caller gets both.
                    builder.systemError(new SystemError(systemError));
                }
            }
            if (json.has("serviceError")) {
                builder.serviceError(json.getString("serviceError"));
            }

            if (json.has("pushMessage")) {
                final JSONArray pushMessagesJson = json.getJSONArray("pushMessage");
                // Sized to the array length, so the list never grows while filling.
                final List<PushMessage> pushMessages = new ArrayList<>(pushMessagesJson.length());
                for (int i = 0; i < pushMessagesJson.length(); i++) {
                    // Every element must be an object; one bad element throws and aborts the whole
                    // decode. The push secret goes unchanged into each PushMessage.
                    pushMessages.add(new PushMessage(pushMessagesJson.getJSONObject(i), pushSecret));
                }
                builder.pushMessages(pushMessages);
            }

            // The reply uses the singular key readMessageId for an array of ids; the Request body
            // uses the same key.
            if (json.has("readMessageId")) {
                final JSONArray readIds = json.getJSONArray("readMessageId");
                final List<String> messageIds = new ArrayList<>(readIds.length());
                for (int i = 0; i < readIds.length(); i++) {
                    messageIds.add(readIds.getString(i));
                }
                builder.readMessageIds(messageIds);
            }

            // The ternaries keep absence apart from a real value. For example, a reply with
            // needSessionKey false gives Boolean.FALSE, a reply without the key gives null, and a
            // missing nextSyncToken gives a null token.
            return builder.nextSyncToken(json.has("nextSyncToken") ? json.getString("nextSyncToken") : null)
                    .needYetAnotherRequest(json.has("needYetAnotherRequest") ? json.getBoolean("needYetAnotherRequest") : null)
                    .needSessionKey(json.has("needSessionKey") ? json.getBoolean("needSessionKey") : null)
                    .build();
        }

        @Override
        public String toString() {
            // Includes systemError and serviceError from BaseResponse. Push messages print through
            // their own toString.
            return "SyncMessages.Response{" +
                    "pushMessages=" + pushMessages +
                    ", readMessageIds=" + readMessageIds +
                    ", nextSyncToken='" + nextSyncToken + '\'' +
                    ", needYetAnotherRequest=" + needYetAnotherRequest +
                    ", needSessionKey=" + needSessionKey +
                    ", systemError=" + systemError +
                    ", serviceError=" + serviceError +
                    '}';
        }

        /**
         * Private, so decode is the only way to get a Response. The lists are stored as the
         * builder holds them.
         */
        private Response(final Builder builder) {
            super(builder.systemError, builder.serviceError);
            this.pushMessages = builder.pushMessages;
            this.readMessageIds = builder.readMessageIds;
            this.nextSyncToken = builder.nextSyncToken;
            this.needYetAnotherRequest = builder.needYetAnotherRequest;
            this.needSessionKey = builder.needSessionKey;
        }

        /**
         * Private and only used by decode; its list defaults keep the Response list fields
         * non-null.
         */
        private static final class Builder {
            @NonNull
            private List<PushMessage> pushMessages = new ArrayList<>();
            @NonNull
            private List<String> readMessageIds = new ArrayList<>();
            private String nextSyncToken;
            private Boolean needYetAnotherRequest;
            private Boolean needSessionKey;
            private SystemError systemError;
            private String serviceError;

            public Response build() {
                return new Response(this);
            }

            public Builder needSessionKey(final Boolean needSessionKey) {
                this.needSessionKey = needSessionKey;
                return this;
            }

            public Builder needYetAnotherRequest(final Boolean needYetAnotherRequest) {
                this.needYetAnotherRequest = needYetAnotherRequest;
                return this;
            }

            public Builder nextSyncToken(final String nextSyncToken) {
                this.nextSyncToken = nextSyncToken;
                return this;
            }

            public Builder pushMessages(@NonNull final List<PushMessage> pushMessages) {
                this.pushMessages = pushMessages;
                return this;
            }

            public Builder readMessageIds(@NonNull final List<String> readMessageIds) {
                this.readMessageIds = readMessageIds;
                return this;
            }

            public Builder serviceError(final String serviceError) {
                this.serviceError = serviceError;
                return this;
            }

            public Builder systemError(final SystemError systemError) {
                this.systemError = systemError;
                return this;
            }
        }
    }

    public static final class Request implements BaseRequest {
        public final DeviceAddress deviceAddress;
        /**
         * Sent as is with no range check, so zero or a negative value reaches the server
         * unchanged.
         */
        public final int batchSize;
        public final String syncToken;
        public final String sessionKey;
        public final String geoMessageId;
        public final String latitude;
        public final String longitude;
        public final List<String> receivedMessageIds;
        public final List<String> readMessageIds;

        @NonNull
        @Override
        public String getPath() {
            return "/service/messages/syncWithEnrichment";
        }

        @NonNull
        @Override
        public JSONObject getJson() throws JSONException {
            // JSONObject.put with a null value removes the key rather than writing JSON null. So
            // any optional string left unset on the builder, such as syncToken, is left out of the
            // body, while batchSize is always written.
            final JSONObject json = new JSONObject();
            // Left out when null; otherwise the address supplies its own JSON form.
            if (deviceAddress != null) {
                json.put("deviceAddress", deviceAddress.toJson());
            }
            json.put("batchSize", batchSize);
            json.put("syncToken", syncToken);
            json.put("sessionKey", sessionKey);
            json.put("geoMessageId", geoMessageId);
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            // A null list leaves the key out, while an empty list sends an empty array. With ids a
            // and b, the body gets receivedMessageId set to an array of a and b, in list order.
            if (receivedMessageIds != null) {
                final JSONArray jReceivedMessageIds = new JSONArray();
                for (final String receivedMessageId : receivedMessageIds) {
                    jReceivedMessageIds.put(receivedMessageId);
                }
                json.put("receivedMessageId", jReceivedMessageIds);
            }
            if (readMessageIds != null) {
                final JSONArray jReadMessageIds = new JSONArray();
                for (final String readMessageId : readMessageIds) {
                    jReadMessageIds.put(readMessageId);
                }
                // Same rule as above: null omits the key, empty sends an empty array.
                json.put("readMessageId", jReadMessageIds);
            }
            return json;
        }

        /**
         * Lists are kept by reference, so changing the caller's list after build changes what a
         * later getJson call sends.
         */
        private Request(@NonNull final Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            this.batchSize = builder.batchSize;
            this.syncToken = builder.syncToken;
            this.sessionKey = builder.sessionKey;
            this.geoMessageId = builder.geoMessageId;
            this.latitude = builder.latitude;
            this.longitude = builder.longitude;
            this.receivedMessageIds = builder.receivedMessageIds;
            this.readMessageIds = builder.readMessageIds;
        }

        /**
         * The device address and batch size are required constructor arguments. Every other field
         * is optional, stays null until set, and is then left out of getJson.
         */
        public static class Builder {
            private final DeviceAddress deviceAddress;
            private final int batchSize;
            private String syncToken;
            private String sessionKey;
            private String geoMessageId;
            private String latitude;
            private String longitude;
            private List<String> receivedMessageIds;
            private List<String> readMessageIds;

            public Builder(@NonNull final DeviceAddress deviceAddress, final int batchSize) {
                this.deviceAddress = deviceAddress;
                this.batchSize = batchSize;
            }

            public Request build() {
                return new Request(this);
            }

            public Builder geoMessageId(final String geoMessageId) {
                this.geoMessageId = geoMessageId;
                return this;
            }

            /**
             * Latitude and longitude are strings and go into the body verbatim, with no parsing or
             * range check.
             */
            public Builder latitude(final String latitude) {
                this.latitude = latitude;
                return this;
            }

            public Builder longitude(final String longitude) {
                this.longitude = longitude;
                return this;
            }

            /**
             * Passing null here clears an earlier value, so the key is left out of the body.
             */
            public Builder readMessageIds(final List<String> readMessageIds) {
                this.readMessageIds = readMessageIds;
                return this;
            }

            public Builder receivedMessageIds(final List<String> receivedMessageIds) {
                this.receivedMessageIds = receivedMessageIds;
                return this;
            }

            public Builder sessionKey(final String sessionKey) {
                this.sessionKey = sessionKey;
                return this;
            }

            /**
             * Each setter returns this for chaining; a later call to the same setter replaces the
             * earlier value.
             */
            public Builder syncToken(final String syncToken) {
                this.syncToken = syncToken;
                return this;
            }
        }
    }
}
