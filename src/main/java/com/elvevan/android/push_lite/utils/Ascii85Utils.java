package com.elvevan.android.push_lite.utils;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.RestrictTo;

/**
 * Ascii85 encoding: four bytes become five characters from '!' to 'u', four zero bytes become 'z',
 * and a last group of n bytes gives n + 1 characters.
 */
@RestrictTo(LIBRARY_GROUP)
public final class Ascii85Utils {

    private Ascii85Utils() {
    }

    public static String encode(byte[] data) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < data.length; i += 4) {
            int n = Math.min(4, data.length - i);
            long word = 0;
            for (int j = 0; j < 4; j++) {
                word = (word << 8) | (j < n ? (data[i + j] & 0xFF) : 0);
            }
            if (word == 0 && n == 4) {
                out.append('z');
                continue;
            }
            char[] group = new char[5];
            for (int j = 4; j >= 0; j--) {
                group[j] = (char) ('!' + word % 85);
                word /= 85;
            }
            out.append(group, 0, n + 1);
        }
        return out.toString();
    }
}
