/*
 * Contract for recording loaded regions, reading all of them back, and tracking the last requested
 * region.
 */
package com.zalsavel.feature.atmsandoffices.data.storage

import com.zalsavel.feature.atmsandoffices.domain.entity.Region

interface RegionStorage {

    fun addLoadedRegion(region: Region)

    fun getAllLoadedRegions(): List<Region>

    var lastRequestedRegion: Region?

}
