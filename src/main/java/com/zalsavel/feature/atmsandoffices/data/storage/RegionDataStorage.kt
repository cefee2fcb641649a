/*
 * Keeps the regions loaded so far and the last requested region in properties delegated to the
 * injected SessionMemory.
 */
package com.zalsavel.feature.atmsandoffices.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.list
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.atmsandoffices.domain.entity.Region
import javax.inject.Inject

internal class RegionDataStorage @Inject constructor(
    memory: SessionMemory
) : RegionStorage {

    private val regionCache by memory.list<Region>()

    override var lastRequestedRegion: Region? by memory.nullable()

    override fun addLoadedRegion(region: Region) {
        // There is no duplicate check here, so adding an equal region twice stores it twice.
        regionCache.add(region)
    }

    override fun getAllLoadedRegions(): List<Region> = regionCache

}
