/*
 * Contract for background entities stored by URL. It offers membership checks, single and bulk
 * reads, writes and deletes, and live streams.
 */
package com.zalsavel.feature.data.storage.background

import com.zalsavel.feature.data.storage.background.entity.BackgroundStorageEntity
import io.reactivex.Observable

internal interface BackgroundsStorage {

    fun contains(url: String): Boolean

    fun get(url: String): BackgroundStorageEntity?

    fun set(url: String, background: BackgroundStorageEntity)

    fun delete(url: String)

    fun getAll(): List<BackgroundStorageEntity>

    fun getLive(url: String): Observable<BackgroundStorageEntity>

    /**
     * Entities whose url equals firstBackgroundUrl come first in every emitted list.
     */
    fun getAllLive(firstBackgroundUrl: String?): Observable<List<BackgroundStorageEntity>>

    fun isEmpty(): Boolean

    /**
     * Snapshot counterpart of getAllLive with the same ordering rule.
     */
    fun getAll(firstBackgroundUrl: String?): List<BackgroundStorageEntity>

}
