/*
 * Turns a string into an identifier by Ascii85-encoding its bytes and then Base64-encoding that
 * text; a null input returns null.
 */
package com.elvevan.android.push_lite.utils;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.util.Base64;

import androidx.annotation.RestrictTo;

@RestrictTo(LIBRARY_GROUP)
public final class ProviderUidUtils {

    private ProviderUidUtils() {
    }

    public static String generateProviderUid(String input) {
        String result = null;

        if (input != null) {
            String ascii85input = Ascii85Utils.encode(input.getBytes());
            result = Base64.encodeToString(ascii85input.getBytes(), 2);
        }

        return result;
    }
}
