/*
 * Request and response types for reporting read messages. A Builder takes the required device
 * address and an optional list of ids, and the built Request supplies the path and JSON body that
 * PushNetworkManager posts. The response decodes exactly as a BaseResponse.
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
public final class MessagesRead {

    public static final class Request implements BaseRequest {

        public final DeviceAddress deviceAddress;
        public final List<String> readMessageIds;

        private Request(@NonNull final Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            this.readMessageIds = builder.readMessageIds;
        }

        @Override
        @NonNull
        public String getPath() {
            return "/service/messages/read";
        }

        @Override
        @NonNull
        public JSONObject getJson() throws JSONException {
            final JSONObject json = new JSONObject();
            // The address is serialized first and must be present; the builder's constructor takes
            // it as non-null.
            json.put("deviceAddress", deviceAddress.toJson());
            // With no ids set, the key is left out entirely. An empty list still produces
            // "readMessageId": [].
            if (readMessageIds != null) {
                json.put("readMessageId", new JSONArray(readMessageIds));
            }
            return json;
        }

        public static class Builder {

            private final DeviceAddress deviceAddress;
            private List<String> readMessageIds;

            public Builder(@NonNull final DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            /**
             * The list is stored as given and only copied into a JSONArray in getJson, so changes
             * made to it before then reach the body.
             */
            public Builder readMessageIds(final List<String> messageIds) {
                this.readMessageIds = messageIds;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response {

        /**
         * The private constructor leaves Response only as a host for the static decode.
         */
        private Response() {
        }

        public static BaseResponse decode(@NonNull final JSONObject json) throws JSONException {
            return BaseResponse.decode(json);
        }
    }
}
