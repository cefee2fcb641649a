package com.zalsavel.legacy.data.storage.source.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalsavel.legacy.data.entity.persistent.regions.RegionPersistent
import com.zalsavel.legacy.data.storage.RegionStorage

/**
 * Room generates the implementation behind RegionStorage.Dao. saveRegions never removes regions
 * that are missing from the new list; only deleteAllRegions clears them.
 */
@Dao
interface RegionDao : RegionStorage.Dao {

    /**
     * Get all regions from `Database`.
     *
     * @return plain list of [RegionPersistent]s items.
     */
    @Query("SELECT * FROM regions")
    override fun getAllRegions(): List<RegionPersistent>

    /**
     * Put multiple regions to `Database` at once.
     *
     * @param regions Plain list of [RegionPersistent]s objects.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun saveRegions(regions: List<RegionPersistent>)

    /**
     * Delete all regions from `Database`.
     */
    @Query("DELETE FROM regions")
    override fun deleteAllRegions()
}
