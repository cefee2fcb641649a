/*
 * Persists the chat session as one string under the "secureKey" entry of the app preferences.
 */
package com.zalsavel.feature.chat.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zalsavel.feature.chat.domain.ChatSessionStorage
import com.zalsavel.feature.chat.domain.SessionSnapshot
import javax.inject.Inject
import javax.inject.Named

class ChatSessionDataStorage @Inject constructor(
    @Named("app_preferences")
    private val preferences: SharedPreferences
) : ChatSessionStorage {

    /**
     * edit without commit applies the removal to disk asynchronously, though reads in this process
     * see it at once.
     */
    override fun clear(){
        preferences.edit {
            remove("secureKey")
        }
    }

    override fun get(): SessionSnapshot? {
        val sessionKey = preferences.getString("secureKey", null)
        // A missing key gives null; a stored string is wrapped in a SessionSnapshot.
        return sessionKey?.let(::SessionSnapshot)
    }

    override fun set(session: SessionSnapshot){
        preferences.edit {
            putString("secureKey", session.secureKey)
        }
    }
}
