/*
 * Null-safe string equality: two nulls are equal, and null never equals a non-null string.
 */
package com.elvevan.android.push_lite.utils;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.RestrictTo;

@RestrictTo(LIBRARY_GROUP)
public final class Strings {

    private Strings() {
    }

    public static boolean equals(String s1, String s2) {
        return s1 == s2 || (s1 != null && s1.equals(s2));
    }
}
