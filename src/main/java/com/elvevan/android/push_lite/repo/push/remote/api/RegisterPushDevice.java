/*
 * Builds the body of a device registration call and reads the server's answer. A Request is made
 * only through its Builder, which takes the push device JSON at once and an optional earlier
 * address. getPath and getJson give the endpoint and body that a BaseRequest sender uses.
 * Response.decode lets BaseResponse read the shared error fields, then adds the address the server
 * assigned and its public key, each null when that field is absent.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RegisterPushDevice {

    public static final class Request implements BaseRequest {

        public final JSONObject pushDevice;
        /** The address of an earlier registration, so that the server keeps it; null at first. */
        public final DeviceAddress deviceAddress;

        private Request(@NonNull final Builder builder) {
            this.pushDevice = builder.pushDevice;
            this.deviceAddress = builder.deviceAddress;
        }

        @Override
        @NonNull
        public String getPath() {
            return "/service/device/register";
        }

        @Override
        @NonNull
        public JSONObject getJson() throws JSONException {
            final JSONObject json = new JSONObject();
            json.put("pushDevice", pushDevice);
            // Without an earlier address the body holds only the pushDevice object.
            if (deviceAddress != null) {
                json.put("deviceAddress", deviceAddress.toJson());
            }
            return json;
        }

        public static class Builder {

            private final JSONObject pushDevice;
            private DeviceAddress deviceAddress;

            public Builder(@NonNull final JSONObject pushDevice) {
                this.pushDevice = pushDevice;
            }

            /**
             * Passing null clears an address set before; the last call wins.
             */
            public Builder deviceAddress(@Nullable final DeviceAddress deviceAddress) {
                this.deviceAddress = deviceAddress;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Response extends BaseResponse {

        @Nullable
        public final DeviceAddress deviceAddress;
        @Nullable
        public final String publicKey;

        private Response(final SystemError systemError, final String serviceError,
                         final DeviceAddress deviceAddress, final String publicKey) {
            super(systemError, serviceError);
            this.deviceAddress = deviceAddress;
            this.publicKey = publicKey;
        }

        public static Response decode(@NonNull final JSONObject json) throws JSONException {
            final BaseResponse base = BaseResponse.decode(json);
            // The address comes back as a plain string and is wrapped only when present, so an
            // absent field leaves deviceAddress null rather than holding an empty DeviceAddress.
            final String address = json.optString("deviceAddress", null);
            return new Response(base.systemError, base.serviceError,
                address != null ? new DeviceAddress(address) : null,
                json.optString("publicKey", null));
        }
    }
}
