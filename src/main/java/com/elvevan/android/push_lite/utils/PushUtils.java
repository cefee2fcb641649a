/*
 * Helpers for push payloads: a key-presence check on incoming push data, and conversion of a push
 * address between a string map and JSON text. pushAddressToJson and pushAddressToMap undo each
 * other for string values.
 */
package com.elvevan.android.push_lite.utils;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(LIBRARY_GROUP)
public final class PushUtils {

    /**
     * Only the presence of these keys is checked; their values may be null or empty and still
     * pass.
     */
    private static final String[] REQUIRED_PUSH_PARAMS = new String[]{"messageId", "serverMessageId", "chlSentAt"};

    private PushUtils() {
    }

    /**
     * Determines whether the push data contains all required push parameters.
     *
     * @param bundle Push data
     * @return true if all required parameters are present, false otherwise.
     */
    public static boolean isEdnaPush(@NonNull Bundle bundle) {
        Set<String> params = bundle.keySet();

        for (String param : REQUIRED_PUSH_PARAMS) {
            if (!params.contains(param)) {
                return false;
            }
        }

        return true;
    }

    public static String pushAddressToJson(@NonNull Map<String, String> map) {
        return new JSONObject(map).toString();
    }

    @NonNull
    public static Map<String, String> pushAddressToMap(@NonNull String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        Map<String, String> pushAddress = new HashMap<>();
        Iterator iterator = jsonObject.keys();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            String value = jsonObject.getString(key);
            pushAddress.put(key, value);
        }

        return pushAddress;
    }
}
