/*
 * Caches the region list in the database and records in preferences when that list was last
 * filled. The DAO adapter is created once on first request, and the date lets callers decide
 * whether to reload.
 */
package com.zalsavel.legacy.data.storage.impl

import com.zalsavel.legacy.data.entity.persistent.regions.RegionPersistent
import com.zalsavel.legacy.data.storage.RegionStorage
import com.zalsavel.legacy.data.storage.source.database.CommonDatabase
import com.zalsavel.legacy.data.storage.source.database.dao.RegionDao
import com.redmadrobot.preferences.property.GsonProperty
import javax.inject.Inject
import org.joda.time.DateTime

internal class RegionDataStorage @Inject constructor(
    database: CommonDatabase
) : RegionStorage {

    /**
     * Built on the first getDao call and then reused; NONE mode adds no locking around the first
     * build.
     */
    private val daoLazy = lazy(LazyThreadSafetyMode.NONE) { RegionDaoStorage(database.regionDao()) }

    private val cacheDate = GsonProperty(PREF_REGIONS_CACHE_DATE, DateTime::class.java)

    override fun getDao(): RegionStorage.Dao {
        return daoLazy.value
    }

    override fun getRegionsCacheTime(): DateTime? {
        return cacheDate.read()
    }

    override fun setRegionsCacheTime(date: DateTime) {
        cacheDate.write(date)
    }

    /**
     * Forwards each call to the region DAO unchanged.
     */
    private class RegionDaoStorage(
        private val regionDao: RegionDao
    ) : RegionStorage.Dao {
        override fun deleteAllRegions() {
            regionDao.deleteAllRegions()
        }

        override fun getAllRegions(): List<RegionPersistent> {
            return regionDao.getAllRegions()
        }

        override fun saveRegions(regions: List<RegionPersistent>) {
            regionDao.saveRegions(regions)
        }
    }

    companion object {
        /**
         * Stored preference key; changing it would lose the saved date.
         */
        private const val PREF_REGIONS_CACHE_DATE = "regions_cache_date"
    }
}
