/*
 * Models the call that asks the push server to reset the device's new message counter. The request
 * body holds only the device address and is sent to getPath(). The reply is decoded into a
 * Response that carries just the shared system and service error fields. Both sides are created
 * through builders, and the response builder is private to decode.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json message models for messages/resetNewMessageCounter api call
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ResetNewMessageCounter {

    /**
     * Unlike the other request models, its body has nothing beyond the device address.
     */
    public static final class Request implements BaseRequest {

        public final DeviceAddress deviceAddress;

        private Request(@NonNull final Builder builder) {
            this.deviceAddress = builder.deviceAddress;
        }

        @Override
        @NonNull
        public String getPath() {
            return "/service/messages/resetNewMessageCounter";
        }

        @Override
        @NonNull
        public JSONObject getJson() throws JSONException {
            final JSONObject json = new JSONObject();
            // When the address is null, the body is an empty JSON object.
            if (this.deviceAddress != null) {
                json.put("deviceAddress", this.deviceAddress.toJson());
            }
            return json;
        }

        /**
         * The address is the only input, so build() can follow the constructor directly.
         */
        public static class Builder {

            private final DeviceAddress deviceAddress;

            public Builder(@NonNull final DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    /**
     * Adds no fields, so a caller checks the result only through the inherited error fields.
     */
    public static final class Response extends BaseResponse {

        private Response(final Builder builder) {
            super(builder.systemError, builder.serviceError);
        }

        /**
         * Absent keys leave both errors null, so a reply of {} decodes to a Response whose
         * hasServiceError() is false. A systemError value that is not an object throws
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
