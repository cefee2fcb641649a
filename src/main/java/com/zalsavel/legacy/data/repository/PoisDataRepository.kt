/*
 * Supplies points of interest and, from them, cities that have offices delivering cards, choosing
 * between the stored list and a network download. getPois first drops a legacy stored value, then
 * asks the server for its last update date. If that date equals the stored one, the stored list is
 * used; otherwise the full list is downloaded, converted and written to AppDataStorage and
 * InMemoryAppDataStorage together with that date. The city methods build on getPois: they keep
 * card-delivery offices (optionally only open ones), group them by city and pick the city whose
 * office lies nearest to a location.
 */
package com.zalsavel.legacy.data.repository

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.legacy.data.entity.converter.other.LastPoisUpdateConverter
import com.zalsavel.legacy.data.entity.converter.other.PoiConverter
import com.zalsavel.legacy.data.network.api.PoisApi
import com.zalsavel.legacy.data.network.api.response.offices.LastPoisUpdateResponse
import com.zalsavel.legacy.data.storage.impl.AppDataStorage
import com.zalsavel.legacy.data.storage.impl.InMemoryAppDataStorage
import com.zalsavel.legacy.data.utils.convertSkipErrors
import com.zalsavel.legacy.data.utils.getResponseData
import com.zalsavel.legacy.data.utils.schedulersIoToMain
import com.zalsavel.legacy.domain.repository.PoisRepository
import com.zalsavel.legacy.model.app.City
import com.zalsavel.legacy.model.app.offices.Poi
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.util.location.distanceTo
import com.redmadrobot.preferences.property.StringProperty
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import org.joda.time.DateTime
import javax.inject.Inject

class PoisDataRepository @Inject constructor(
    private val api: PoisApi,
) : PoisRepository {

    private fun convertLastUpdate(result: LastPoisUpdateResponse): DateTime {
        return LastPoisUpdateConverter.fromNetwork(result)
    }

    private fun cachedOrFetchPois(result: DateTime): Single<List<Poi>> {
        // The stored list is trusted only when the server date equals the stored date. If reading
        // the stored list fails, it falls back to a download tagged with the same date. After
        // clearStoredPoisUpdate has nulled the stored date, the dates cannot match, so the next
        // call downloads.
        return if (result == AppDataStorage.lastPoisUpdateDate)
            getCachedPois().onErrorResumeNext(fetchPoisFromNetwork(result))
        else
            fetchPoisFromNetwork(result)
    }

    private fun fetchPoisFromNetwork(
        lastPoisUpdate: DateTime
    ): Single<List<Poi>> {
        // Caching sits in doOnSuccess, so a list is stored with its date only after every entry
        // has been converted and collected; a failed request stores nothing.
        return api.getPois()
            .getResponseData()
            .flattenAsObservable { response ->
                getOrDie(response.poiList, "poi_list")
            }
            .convertSkipErrors { PoiConverter.fromNetwork(it) }
            .toList()
            .doOnSuccess { poisList ->
                cachePois(poisList, lastPoisUpdate)
            }
    }

    /**
     * The list and its date are written together, so a later equal date implies the stored list
     * belongs to it.
     */
    private fun cachePois(pois: List<Poi>, lastPoisUpdateDate: DateTime) {
        AppDataStorage.setPoiList(pois)
        AppDataStorage.lastPoisUpdateDate = lastPoisUpdateDate
        InMemoryAppDataStorage.pois = pois
    }

    private fun getCachedPois(): Single<List<Poi>> {
        val memoryStorageUpdateDate = InMemoryAppDataStorage.pois
        val preferencesUpdateDate = AppDataStorage.poiList

        // The result is an error only when both the in-memory and the persisted lists are empty.
        // The cache is cleared first, and the error makes cachedOrFetchPois download instead.
        // Otherwise the persisted list is emitted.
        return if (memoryStorageUpdateDate == null && preferencesUpdateDate.isEmpty()) {
            clearPoisCache()
            Single.error(RuntimeException())
        } else {
            Single.just(preferencesUpdateDate)
        }
    }

    private fun clearPoisCache() {
        // A null date can never equal a server date, so the next lookup is forced to the network.
        AppDataStorage.lastPoisUpdateDate = null
        AppDataStorage.setPoiList(null)
        AppDataStorage.poisLastSearchResult = null
    }

    /* Drops the legacy stored POI data so the update date is requested again */
    private fun clearStoredPoisUpdate() {
        StringProperty("atm_and_offices").apply {
            // Writes happen only while a value is present, so once it is removed, later calls keep
            // the stored date.
            if (read() != null) {
                write(null)
                AppDataStorage.lastPoisUpdateDate = null
            }
        }
    }

    /**
     * The update date is requested first, and the full list only when that date differs from the
     * stored one.
     */
    private fun fetchPoisIfUpdated(): Single<List<Poi>> {
        return api.getLastPoisUpdateDate()
            .getResponseData()
            .map { convertLastUpdate(it) }
            .flatMap { cachedOrFetchPois(it) }
    }

    override fun getPois(): Single<List<Poi>> {
        // This runs on the calling thread each time getPois is called, before the stream is even
        // built.
        clearStoredPoisUpdate()
        return fetchPoisIfUpdated()
            .schedulersIoToMain()
    }

    private fun collectCityOffices(pois: List<Poi>): List<City> {
        // cardDelivery is compared with true, so offices where it is null or false are dropped,
        // and a city with no remaining offices yields no City.
        return pois.filterIsInstance<Poi.Office>()
            .filter { it.cardDelivery == true }
            .groupBy { it.city }
            .map {
                City(offices = it.value)
            }
    }

    private fun collectCityOpenOffices(pois: List<Poi>): List<City> {
        return pois.filterIsInstance<Poi.Office>()
            .filter { it.cardDelivery == true }
            .filter { it.opened == true }
            .groupBy { it.city }
            .map {
                City(offices = it.value)
            }
    }

    override fun getCitiesWithCardDeliveryOffices(): Single<List<City>> {
        return getPois()
            .map { collectCityOffices(it) }
    }

    override fun getCitiesWithCardDeliveryOpenOffices(): Single<List<City>> {
        return getPois()
            .map { collectCityOpenOffices(it) }
    }

    override fun searchCityByLocation(location: LatLng): Maybe<City> {
        // The result is empty when no city with card-delivery offices matches the nearest office.
        return getCitiesWithCardDeliveryOffices()
            .flatMapMaybe { cities ->
                findNearestCity(location = location, cities = cities)
            }
            .schedulersIoToMain()
    }

    override fun searchCityWithOpenOfficesByLocation(location: LatLng): Maybe<City> {
        return getCitiesWithCardDeliveryOpenOffices()
            .flatMapMaybe { cities ->
                findNearestOpenCity(location = location, cities = cities)
            }
            .schedulersIoToMain()
    }

    /* Find closest city with card delivery offices by location */
    private fun findNearestCity(location: LatLng, cities: List<City>): MaybeSource<City> {
        // Nearness is measured per office, not per city. For example, if an office in city A is 2
        // km away and the nearest office in city B is 5 km away, A wins, whatever the sizes of the
        // cities. On ties, minByOrNull keeps the first office.
        val offices = cities.map { it.offices }.flatten()
        val cityName = offices.minByOrNull { office ->
            LatLng(office.latitude, office.longitude).distanceTo(location)
        }?.city
        val nearestCity = cities.firstOrNull { it.name == cityName }
        return if (nearestCity == null)
            Maybe.empty()
        else
            Maybe.just(nearestCity)
    }

    /* Find closest city with opened card delivery offices by location */
    private fun findNearestOpenCity(location: LatLng, cities: List<City>): MaybeSource<City> {
        // This mirrors findNearestCity but only sees cities built from open offices.
        val offices = cities.map { it.offices }.flatten()
        val cityName = offices.minByOrNull { office ->
            LatLng(office.latitude, office.longitude).distanceTo(location)
        }?.city
        val nearestCity = cities.firstOrNull { it.name == cityName }
        return if (nearestCity == null)
            Maybe.empty()
        else
            Maybe.just(nearestCity)
    }
}
