/*
 * Models the call that reports to the push server which messages the device received. A Request is
 * built through its Builder from a device address, an optional list of server message ids and an
 * optional pns value. It serializes itself for getPath(). The server's reply is decoded into a
 * Response that carries only the shared error fields. The response builder is private, so decode
 * is the only way to get a Response.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json message models for messages/pushReceived api call
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PushReceived {

    /**
     * The constructor is private, so each Request comes from Builder.build() and keeps the
     * builder's values unchanged.
     */
    public static final class Request implements BaseRequest {

        public final DeviceAddress deviceAddress;
        public final List<String> serverMessageIds;
        public final String pns;

        private Request(@NonNull final Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            this.serverMessageIds = builder.serverMessageIds;
            this.pns = builder.pns;
        }

        @Override
        @NonNull
        public String getPath() {
            return "/service/messages/pushReceived";
        }

        @Override
        @NonNull
        public JSONObject getJson() throws JSONException {
            final JSONObject json = new JSONObject();
            // A null address is left out of the body rather than calling toJson on null.
            if (this.deviceAddress != null) {
                json.put("deviceAddress", this.deviceAddress.toJson());
            }
            // A null list leaves the key out, while an empty list is sent as an empty array. Ids
            // are added in list order under the singular key serverMessageId.
            if (this.serverMessageIds != null) {
                final JSONArray jsonArray = new JSONArray();
                for (final String messageId : serverMessageIds) {
                    jsonArray.put(messageId);
                }
                json.put("serverMessageId", jsonArray);
            }

            // pns is sent under the key lib; if the builder never set it, put with a null value
            // drops the key.
            json.put("lib", pns);
            return json;
        }

        /**
         * Only the device address is required. The ids and pns stay null unless their setters are
         * called before build().
         */
        public static class Builder {

            private final DeviceAddress deviceAddress;
            private List<String> serverMessageIds;
            private String pns;

            public Builder(@NonNull final DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            /**
             * The list is kept by reference, so changes the caller makes to it before getJson runs
             * appear in the body.
             */
            public Builder receivedMessageIds(final List<String> messageIds) {
                this.serverMessageIds = messageIds;
                return this;
            }

            public Builder pns(final String pns) {
                this.pns = pns;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    /**
     * Adds nothing to BaseResponse; the outcome is read only through the inherited error fields.
     */
    public static final class Response extends BaseResponse {

        private Response(final Builder builder) {
            super(builder.systemError, builder.serviceError);
        }

        /**
         * Absent keys leave the errors null, and a systemError value that is not an object throws
         * JSONException.
         */
        public static Response decode(@NonNull final JSONObject json) throws JSONException {
            final Builder builder = new Builder();

            if (json.has("systemError")) {
                final JSONObject systemError = json.getJSONObject("systemError");
                if (systemError != null) {
                    builder.systemError(new SystemError(systemError));
                }
            }

            if (json.has("serviceError")) {
                builder.serviceError(json.getString("serviceError"));
            }

            return builder.build();
        }

        private static final class Builder {

            private SystemError systemError;
            private String serviceError;

            public Builder systemError(final SystemError systemError) {
                this.systemError = systemError;
                return this;
            }

            public Builder serviceError(final String serviceError) {
                this.serviceError = serviceError;
                return this;
            }

            public Response build() {
                return new Response(this);
            }
        }
    }
}
