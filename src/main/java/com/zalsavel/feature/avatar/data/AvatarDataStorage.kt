/*
 * Keeps the avatar path in a session-memory reactive cache, which serves reads and live updates,
 * and in a SharedPreferences entry that survives restarts. Every write updates both, and
 * construction copies the persisted value into the cache.
 */
package com.zalsavel.feature.avatar.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.base.data.storage.extensions.string
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class AvatarDataStorage @Inject constructor(
    memory: SessionMemory,
    @Named("user_preferences") preferences: SharedPreferences
) : AvatarStorage {

    private val avatarPathCache: ReactiveCache<String> by reactiveCache(memory)

    private var avatarPathPersistence: String by preferences.string("avatar.picture_path")

    init {
        // Seeding only when the key is absent keeps a value already held in session memory instead
        // of replacing it with the persisted one.
        if (!avatarPathCache.contains(AVATAR_PATH_CACHE_KEY)) {
            avatarPathCache.set(AVATAR_PATH_CACHE_KEY, avatarPathPersistence)
        }
    }

    override fun clear() {
        avatarPathPersistence = ""
        avatarPathCache.set(AVATAR_PATH_CACHE_KEY, "")
    }

    /**
     * Falls back to an empty string when the cache has no value, which the repository treats as no
     * avatar.
     */
    override fun get(): String = avatarPathCache.get(AVATAR_PATH_CACHE_KEY) ?: ""

    override fun getLive(): Observable<String> = avatarPathCache.getLive(AVATAR_PATH_CACHE_KEY)

    override fun set(avatarPath: String) {
        avatarPathPersistence = avatarPath
        avatarPathCache.set(AVATAR_PATH_CACHE_KEY, avatarPath)
    }

    private companion object {

        private const val AVATAR_PATH_CACHE_KEY = "avatar_path"
    }
}
