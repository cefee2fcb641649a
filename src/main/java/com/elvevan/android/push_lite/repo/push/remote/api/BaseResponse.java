/*
 * Holds the two error fields that push server responses share, and decodes them from a reply's
 * JSON object. A missing value or the literal "NONE" counts as no service error.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BaseResponse {

    public final SystemError systemError;
    public final String serviceError;

    public BaseResponse(final SystemError systemError, final String serviceError) {
        this.systemError = systemError;
        this.serviceError = serviceError;
    }

    /**
     * The error fields that every response of the push server may carry.
     */
    public static BaseResponse decode(@NonNull final JSONObject json) throws JSONException {
        // optJSONObject returns null when the key is absent or not an object, so a reply without
        // it decodes with systemError null instead of throwing.
        final JSONObject systemError = json.optJSONObject("systemError");
        return new BaseResponse(systemError != null ? new SystemError(systemError) : null,
            json.optString("serviceError", null));
    }

    public boolean hasServiceError() {
        // For example, null or "NONE" give false, and any other string gives true.
        return this.serviceError != null && !"NONE".equals(this.serviceError);
    }
}
