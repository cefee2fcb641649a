/*
 * Contract for request models: a relative endpoint path plus a JSON body built on demand, which
 * may throw JSONException.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface BaseRequest {

    @NonNull
    JSONObject getJson() throws JSONException;

    @NonNull
    String getPath();
}
