/*
 * Splits region persistence into a Dao for the region list and a separately kept cache timestamp,
 * returned as a nullable DateTime.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.data.entity.persistent.regions.RegionPersistent
import org.joda.time.DateTime

interface RegionStorage {

    fun getDao(): Dao
    fun getRegionsCacheTime(): DateTime?
    fun setRegionsCacheTime(date: DateTime)

    interface Dao {
        fun saveRegions(regions: List<RegionPersistent>)
        fun getAllRegions(): List<RegionPersistent>
        fun deleteAllRegions()
    }
}
