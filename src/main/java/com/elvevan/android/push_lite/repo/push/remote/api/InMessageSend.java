/*
 * Models one call to the inbox send endpoint. A Request carries a device address, content text and
 * a system-type flag, and a Response carries the shared error fields plus a message id and send
 * time. A caller builds a Request through its public Builder, posts getJson() to getPath(), and
 * turns the reply JSON into a Response with decode. Every field of both nested types is final. The
 * response builder is private, so decode is the only way to get a Response.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json message models for inbox/send api call
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class InMessageSend {

    /**
     * The constructor is private, so a Request can only be made by Builder.build() and takes its
     * values from the builder.
     */
    public static final class Request implements BaseRequest {

        public final DeviceAddress deviceAddress;
        public final String content;
        public final boolean systemType;

        private Request(@NonNull final Builder builder) {
            this.deviceAddress = builder.deviceAddress;
            this.content = builder.content;
            this.systemType = builder.systemType;
        }

        @Override
        @NonNull
        public String getPath() {
            return "/service/inbox/send";
        }

        @Override
        @NonNull
        public JSONObject getJson() throws JSONException {
            final JSONObject json = new JSONObject();
            // A null address is left out of the body instead of calling toJson on null.
            if (this.deviceAddress != null) {
                json.put("deviceAddress", this.deviceAddress.toJson());
            }
            // org.json's put removes the key when the value is null, so a null content gives a
            // body without "content".
            json.put("content", this.content);
            // Always written; false unless the builder's systemType was called with true.
            json.put("systemType", this.systemType);
            return json;
        }

        /**
         * Address and content are fixed when the builder is created; only systemType is optional,
         * and it defaults to false.
         */
        public static class Builder {

            private final DeviceAddress deviceAddress;
            private final String content;
            private boolean systemType;

            public Builder(@NonNull final DeviceAddress deviceAddress, final String content) {
                this.deviceAddress = deviceAddress;
                this.content = content;
            }

            public Builder systemType(final boolean systemType) {
                this.systemType = systemType;
                return this;
            }

            public Request build() {
                return new Request(this);
            }

        }
    }

    /**
     * Adds the message id and send time to the shared error fields; each stays null when the reply
     * did not include it.
     */
    public static final class Response extends BaseResponse {

        private final String messageId;
        private final DateTime sentAt;

        private Response(final Builder builder) {
            super(builder.systemError, builder.serviceError);
            this.messageId = builder.messageId;
            this.sentAt = builder.sentAt;
        }

        /**
         * Each key is read only if present, so a reply of {} decodes to a Response whose fields
         * are all null. A systemError or sentAt value that is not a JSON object makes
         * getJSONObject throw JSONException.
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

            if (json.has("messageId")) {
                builder.messageId(json.getString("messageId"));
            }

            // sentAt arrives as an object that wraps a millis field. For example,
            // {"sentAt":{"millis":1000}} gives getSentAt().getMillis() == 1000, while a sentAt
            // object without millis leaves getSentAt() null.
            if (json.has("sentAt")) {
                final JSONObject sentAtDateTime = json.getJSONObject("sentAt");

                if (sentAtDateTime.has("millis")) {
                    builder.sentAt(new DateTime(sentAtDateTime.getLong("millis")));
                }
            }

            return builder.build();
        }

        /**
         * Holds the millis value exactly as read from the reply; no unit or time zone conversion
         * is applied.
         */
        public static final class DateTime {
            private final long millis;

            public DateTime(final long millis) {
                this.millis = millis;
            }

            public long getMillis() {
                return millis;
            }
        }

        public String getMessageId() {
            return messageId;
        }

        public DateTime getSentAt() {
            return sentAt;
        }

        /**
         * Private, so only decode fills it; any setter decode does not call leaves its field null.
         */
        private static final class Builder {

            private SystemError systemError;
            private String serviceError;
            private String messageId;
            private DateTime sentAt;

            public Builder systemError(final SystemError systemError) {
                this.systemError = systemError;
                return this;
            }

            public Builder serviceError(final String serviceError) {
                this.serviceError = serviceError;
                return this;
            }

            public Builder messageId(final String messageId) {
                this.messageId = messageId;
                return this;
            }

            public Builder sentAt(final DateTime sentAt) {
                this.sentAt = sentAt;
                return this;
            }

            public Response build() {
                return new Response(this);
            }
        }
    }
}
