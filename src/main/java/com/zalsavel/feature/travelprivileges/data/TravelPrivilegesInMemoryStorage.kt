/*
 * Keeps travel privileges in a ReactiveCache obtained from SessionMemory, keyed by privilege code,
 * and exposes both a snapshot and a live view of it.
 */
package com.zalsavel.feature.travelprivileges.data

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivileges
import io.reactivex.Observable
import javax.inject.Inject

class TravelPrivilegesInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory
) : TravelPrivilegesStorage {

    private val travelPrivilegesCache: ReactiveCache<TravelPrivileges> by sessionMemory.reactiveCache()

    override val all: List<TravelPrivileges>
        get() = travelPrivilegesCache.all

    override val allLive: Observable<List<TravelPrivileges>>
        get() = travelPrivilegesCache.allLive

    override val isEmpty: Boolean
        get() = all.isEmpty()

    override fun set(newTravelPrivileges: List<TravelPrivileges>) {
        // Replaces every entry. associateBy keeps the last item for each code, so a list with two
        // items of code "A" stores only the second.
        travelPrivilegesCache.replaceAll(
            newTravelPrivileges.associateBy { it.code }
        )
    }

}
