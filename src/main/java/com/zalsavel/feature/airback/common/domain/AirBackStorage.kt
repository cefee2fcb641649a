/*
 * Declares a local store for AirBack help info and a count, each with a save, an emptiness check
 * and an Observable stream.
 */
package com.zalsavel.feature.airback.common.domain

import com.zalsavel.domain.entity.airback.AirBackCount
import com.zalsavel.feature.airback.root.domain.model.AirBackInfo
import io.reactivex.Observable

interface AirBackStorage {
    fun saveAllInfo(data: List<AirBackInfo>)
    fun isInfoEmpty(): Boolean
    fun getAllInfoLive(): Observable<List<AirBackInfo>>

    fun isCountEmpty(): Boolean
    fun saveCount(count: AirBackCount)
    fun getCountLive(): Observable<AirBackCount>

    fun markAllScreensUpdateRequired()
    fun registerScreenLoaded(screen: String)
    /**
     * Screens are keyed by plain strings, so registerScreenLoaded and isUpdateRequired must get
     * the same name.
     */
    fun isUpdateRequired(screen: String): Boolean
}
