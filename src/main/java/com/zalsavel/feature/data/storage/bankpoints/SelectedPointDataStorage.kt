/*
 * Tracks the selected region, city, office and dictionary item, publishing each through a
 * BehaviorSubject so a new subscriber gets the current value at once. Only the region is
 * persisted: its id and title go to app preferences and are read back when the storage is built.
 * City, office and dictionary item live only in memory, and clear resets every stream and drops
 * the stored region keys.
 */
package com.zalsavel.feature.data.storage.bankpoints

import android.content.SharedPreferences
import androidx.core.content.edit
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.extensions.remove
import com.zalsavel.base.data.storage.extensions.stringNullable
import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.Point
import com.zalsavel.domain.entity.Region
import com.zalsavel.feature.data.storage.bankpoints.entity.DictionaryItemStorageEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named

class SelectedPointDataStorage @Inject constructor(
    @Named("app_preferences") private val preferences: SharedPreferences
) : SelectedPointStorage {

    private var selectedRegionId: String? by preferences.stringNullable("selected_region.id")

    private var selectedRegionTitle: String? by preferences.stringNullable("selected_region.title")

    private val officeSelectedSubject = BehaviorSubject.createDefault<Boolean>(false)

    /**
     * Read from preferences during construction, so the two preference delegates above must be
     * declared first; if either key is missing the start value is None.
     */
    private var regionSubject = BehaviorSubject.createDefault(getRegionFromPreferences())
    private var citySubject = BehaviorSubject.createDefault<Optional<City>>(None)

    private val cityWithDeliverableOfficeSubject = BehaviorSubject.createDefault<Optional<City>>(None)

    private var dictionaryItemSubject = BehaviorSubject.createDefault<Optional<DictionaryItemStorageEntity>>(None)

    override fun regionChanges(): Observable<Optional<Region>> = regionSubject

    override fun cityChanges(): Observable<Optional<City>> = citySubject

    override fun cityWithDeliverableOfficeChanges(): Observable<Optional<City>> = cityWithDeliverableOfficeSubject

    override fun dictionaryItemChanges(): Observable<Optional<DictionaryItemStorageEntity>> = dictionaryItemSubject

    override fun isOfficeSelectedChanges() = officeSelectedSubject

    override fun getOfficeIds(): List<String> {
        // Office rdmIds of the current city, or an empty list when no city is set or it has no
        // offices.
        return citySubject.value?.toNullable()?.offices?.map { it.rdmId }.orEmpty()
    }

    override fun getRegion() = regionSubject.value?.toNullable().toOptional()

    /**
     * Writes preferences before emitting, so a subscriber reacting to the new region finds it
     * already stored; None sets both stored values to null.
     */
    override fun updateRegion(region: Optional<Region>) {
        val value = region.toNullable()
        selectedRegionId = value?.id
        selectedRegionTitle = value?.title
        regionSubject.onNext(region)
    }

    /**
     * Lazy: nothing changes until the Completable is subscribed. A city with exactly one office
     * counts as selected, e.g. one office gives true, while two offices or None give false.
     */
    override fun updateCity(city: Optional<City>) = Completable.fromAction {
        citySubject.onNext(city)
        officeSelectedSubject.onNext(city.toNullable()?.offices?.size == 1)
    }

    /**
     * Attaches the office to a copy of the city and pushes it to both city streams, then marks an
     * office as selected.
     */
    override fun updateCityOffice(city: City, office: Point.Office) = Completable.fromAction {
        val cityWithOffice = city
            .copy(selectedOffice = office)
            .toOptional()
        citySubject.onNext(cityWithOffice)
        cityWithDeliverableOfficeSubject.onNext(cityWithOffice)
        officeSelectedSubject.onNext(true)
    }

    override fun updateDictionaryItem(dictionaryItem: Optional<DictionaryItemStorageEntity>) {
        dictionaryItemSubject.onNext(dictionaryItem)
    }

    override fun clearSelectedCity() {
        citySubject.onNext(None)
        cityWithDeliverableOfficeSubject.onNext(None)
        officeSelectedSubject.onNext(false)
    }

    /**
     * Clears the city state first, then the region stream and both stored region keys.
     */
    override fun clear() {
        clearSelectedCity()
        regionSubject.onNext(None)
        preferences.edit {
            remove("selected_region.id", "selected_region.title")
        }
    }

    private fun getRegionFromPreferences(): Optional<Region> {
        val id = selectedRegionId
        val title = selectedRegionTitle
        return if (id != null && title != null) Some(Region(id, title)) else None
    }
}
