/*
 * Keeps background entities in a session-scoped reactive cache keyed by URL. Single-entry reads,
 * writes, deletes and live streams go straight to the cache. The list variants that take
 * firstBackgroundUrl reorder their result so the matching entry comes first. This applies to both
 * snapshots and live streams.
 */
package com.zalsavel.feature.data.storage.background

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.data.storage.background.entity.BackgroundStorageEntity
import io.reactivex.Observable
import javax.inject.Inject

internal class BackgroundsInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : BackgroundsStorage {

    private val backgrounds: ReactiveCache<BackgroundStorageEntity> by memory.reactiveCache()

    override fun contains(url: String): Boolean {
        return backgrounds.contains(url)
    }

    override fun get(url: String): BackgroundStorageEntity? {
        return backgrounds[url]
    }

    override fun set(url: String, background: BackgroundStorageEntity) {
        backgrounds[url] = background
    }

    override fun delete(url: String) {
        backgrounds.remove(url)
    }

    override fun getAll(): List<BackgroundStorageEntity> {
        return backgrounds.getAll()
    }

    override fun getLive(url: String): Observable<BackgroundStorageEntity> {
        return backgrounds.getLive(url)
    }

    override fun getAllLive(firstBackgroundUrl: String?): Observable<List<BackgroundStorageEntity>> {
        // The reordering runs again on every cache emission, so subscribers always see the
        // matching URL first.
        return backgrounds.getAllLive().map { it.sortByFirstUrl(firstBackgroundUrl) }
    }

    override fun isEmpty(): Boolean {
        // Emptiness is checked on a full snapshot of the cache rather than on a count.
        return getAll().isEmpty()
    }

    /**
     * Same ordering as the live variant, applied once to the current snapshot.
     */
    override fun getAll(firstBackgroundUrl: String?): List<BackgroundStorageEntity> {
        return getAll().sortByFirstUrl(firstBackgroundUrl)
    }
}
