/*
 * Contract for the selected region, city, office and dictionary item: change streams,
 * current-value getters, update methods and clearing through Clearable.
 */
package com.zalsavel.feature.data.storage.bankpoints

import com.gojuno.koptional.Optional
import com.zalsavel.base.data.storage.Clearable
import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.Point
import com.zalsavel.domain.entity.Region
import com.zalsavel.feature.data.storage.bankpoints.entity.DictionaryItemStorageEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface SelectedPointStorage : Clearable {

    fun regionChanges(): Observable<Optional<Region>>

    fun cityChanges(): Observable<Optional<City>>

    fun cityWithDeliverableOfficeChanges(): Observable<Optional<City>>

    fun dictionaryItemChanges(): Observable<Optional<DictionaryItemStorageEntity>>

    /**
     * Emits whether an office counts as chosen for the current city.
     */
    fun isOfficeSelectedChanges(): Observable<Boolean>

    fun getOfficeIds(): List<String>

    fun getRegion(): Optional<Region>

    fun updateRegion(region: Optional<Region>)

    /**
     * The returned Completable performs the update only when subscribed.
     */
    fun updateCity(city: Optional<City>): Completable

    fun updateDictionaryItem(dictionaryItem: Optional<DictionaryItemStorageEntity>)

    fun clearSelectedCity()

    /**
     * Stores the city with the given office as its selected office; also applied only when the
     * Completable is subscribed.
     */
    fun updateCityOffice(city: City, office: Point.Office): Completable

}
