/*
 * Supplies region lists either from the network or from a local store. Every successful
 * authenticated fetch rewrites the store, and the store is served while it is less than one day
 * old. The unauthenticated path goes straight to the public API and never reads or writes the
 * store.
 */
package com.zalsavel.feature.selection.region.data

import com.zalsavel.domain.entity.Region
import com.zalsavel.feature.selection.region.domain.RegionsRepository
import com.zalsavel.feature.selection.region.domain.mapFromLegacyRegions
import com.zalsavel.feature.selection.region.domain.mapToLegacyRegions
import com.zalsavel.legacy.data.entity.persistent.regions.RegionPersistent
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.storage.RegionStorage
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class RegionsDataRepository @Inject constructor(
    private val regionStorage: RegionStorage,
    private val api: Api,
    private val publicApi: PublicApi
) : RegionsRepository {

    /**
     * Reads the whole stored table when subscribed and converts each row before mapping. An empty
     * table yields an empty list, not a network call.
     */
    private fun loadCachedRegions(): Single<List<Region>> = Single
        .fromCallable { regionStorage.getDao().getAllRegions().map { it.convert() } }
        .map(::mapFromLegacyRegions)

    /**
     * The cache is rewritten only on success, so a failed request leaves the previous rows and
     * cache time as they were.
     */
    private fun fetchRemoteRegions(): Single<List<Region>> = api
        .getRegions()
        .convert()
        .map(::mapFromLegacyRegions)
        .doOnSuccess { onRemoteRegionsFetched(it) }

    // Replaces the cached regions and remembers when they were fetched
    private fun onRemoteRegionsFetched(regions: List<Region>) {
        // Deleting first keeps regions that are absent from the new response from lingering beside
        // the fresh ones.
        regionStorage.getDao().deleteAllRegions()
        regionStorage.getDao().saveRegions(mapToLegacyRegions(regions).map { RegionPersistent(it) })
        regionStorage.setRegionsCacheTime(DateTime.now())
    }

    override fun getRegions(): Single<List<Region>> {
        val cacheTime = regionStorage.getRegionsCacheTime()

        // Saved 10 hours ago reads the cache, while saved 30 hours ago or never saved fetches
        // again. The cache time is read when getRegions is called, not at subscription.
        return if (cacheTime == null || !cacheTime.isAfter(DateTime.now().minusDays(1))) {
            fetchRemoteRegions()
        } else {
            loadCachedRegions()
        }
    }

    override fun getRegionsUnAuth(): Single<List<Region>> = publicApi
        .getClientRegions()
        .convert()
        .map(::mapFromLegacyRegions)
}
