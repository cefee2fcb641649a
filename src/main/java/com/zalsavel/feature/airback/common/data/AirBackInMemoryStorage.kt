/*
 * Keeps the AirBack count and help info in session-memory reactive caches, and tracks per screen
 * name whether a screen must reload. Screens enter the tracking map through registerScreenLoaded.
 * markAllScreensUpdateRequired flags them, and isUpdateRequired consumes the flag.
 */
package com.zalsavel.feature.airback.common.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.airback.AirBackCount
import com.zalsavel.feature.airback.common.domain.AirBackStorage
import com.zalsavel.feature.airback.root.domain.model.AirBackInfo
import io.reactivex.Observable
import javax.inject.Inject

// Cache key under which the single AirBack count is stored
private const val AIRBACK_COUNT_KEY = "airback_count"

internal class AirBackInMemoryStorage @Inject constructor(memory: SessionMemory) : AirBackStorage {

    private val airBackInfoCache by reactiveCache<AirBackInfo>(memory)
    private val airBackCountCache by reactiveCache<AirBackCount>(memory)

    /**
     * Only keys already present here are affected by markAllScreensUpdateRequired, so a screen
     * that was never registered always reads as not requiring an update.
     */
    private val updateRequiredByScreen = mutableMapOf<String, Boolean>()

    override fun getAllInfoLive(): Observable<List<AirBackInfo>> {
        return airBackInfoCache.getAllLive()
    }

    override fun getCountLive(): Observable<AirBackCount> {
        return airBackCountCache.getLive(AIRBACK_COUNT_KEY)
    }

    override fun isCountEmpty(): Boolean {
        return airBackCountCache.isEmpty()
    }

    override fun isInfoEmpty(): Boolean {
        return airBackInfoCache.getAll().isEmpty()
    }

    override fun isUpdateRequired(screen: String): Boolean {
        // The flag is one-shot. After registerScreenLoaded("a") and markAllScreensUpdateRequired,
        // the first isUpdateRequired("a") returns true and resets the flag, so a second call
        // returns false.
        val mustUpdate = updateRequiredByScreen.containsKey(screen) && updateRequiredByScreen[screen] == true
        if (mustUpdate) {
            updateRequiredByScreen[screen] = false
        }
        return mustUpdate
    }

    override fun markAllScreensUpdateRequired() {
        updateRequiredByScreen.keys.forEach {
            updateRequiredByScreen[it] = true
        }
    }

    override fun registerScreenLoaded(screen: String) {
        updateRequiredByScreen[screen] = false
    }

    override fun saveAllInfo(data: List<AirBackInfo>) {
        // Info entries are keyed by header, so when two entries share a header, the later one in
        // the list is kept.
        airBackInfoCache.replaceAll(data.associateBy { it.header })
    }

    override fun saveCount(count: AirBackCount) {
        airBackCountCache.set(AIRBACK_COUNT_KEY, count)
    }
}
