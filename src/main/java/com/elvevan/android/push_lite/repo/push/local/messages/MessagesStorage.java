/*
 * Keeps a set of message ids in SharedPreferences as one string joined by ";" and stored under a
 * key chosen by the subclass. Reads split that string back into a set. Writes replace the whole
 * string, so addMessageIds first merges in the stored ids to keep them.
 */
package com.elvevan.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Provide data for {@link ReceivedMessagesStorage} and {@link ReceivedPushStorage}
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MessagesStorage {

    /**
     * Used to join ids when writing and to split them when reading.
     */
    private static final String SEPARATOR = ";";

    private final SharedPreferences sharedPreferences;
    private final String type;

    MessagesStorage(SharedPreferences sharedPreferences, String type) {
        this.sharedPreferences = sharedPreferences;
        this.type = type;
    }

    /**
     * A missing key reads as "", which splits into one empty fragment; empty fragments are
     * dropped, so the result is an empty set.
     */
    private Set<String> getStringSet(String type) {
        String data = sharedPreferences.getString(type, "");
        String[] strings = data.split(SEPARATOR);
        Set<String> result = new HashSet<>(strings.length);
        for (String string : strings) {
            if (!TextUtils.isEmpty(string)) {
                result.add(string);
            }
        }
        return result;
    }

    private void putStringSet(String type, Set<String> strings) {
        String str = TextUtils.join(SEPARATOR, strings);
        sharedPreferences.edit().putString(type, str).apply();
    }

    /**
     * Adds the stored ids to the caller's own set, then writes that set back; e.g. stored "a;b"
     * plus {b, c} saves a, b and c.
     */
    public void addMessageIds(Set<String> serverMessageIds) {
        if (sharedPreferences.contains(this.type)) {
            Set<String> stringSet = getStringSet(this.type);
            if (stringSet.size() != 0) {
                // because, putStringSet remove all saved ids
                serverMessageIds.addAll(stringSet);
            }
        }
        putStringSet(this.type, serverMessageIds);
    }

    public void clearMessageIds() {
        // Writes an empty string instead of removing the key, so later reads return an empty set.
        putStringSet(this.type, Collections.<String>emptySet());
    }

    public Set<String> getMessageIds() {
        return getStringSet(type);
    }

}
