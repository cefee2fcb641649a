/*
 * Reads the errorCode and description strings of a systemError object, each null when its field is
 * missing, so a partial error object still decodes, and shows both in toString for logs.
 */
package com.elvevan.android.push_lite.repo.push.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import org.json.JSONObject;

/**
 * A failure that the push server reports in a response's "systemError" object.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SystemError {

    public final String errorCode;
    public final String description;

    public SystemError(@NonNull JSONObject json) {
        this.errorCode = json.optString("errorCode", null);
        this.description = json.optString("description", null);
    }

    @Override
    public String toString() {
        return "SystemError{errorCode='" + errorCode + "', description='" + description + "'}";
    }
}
