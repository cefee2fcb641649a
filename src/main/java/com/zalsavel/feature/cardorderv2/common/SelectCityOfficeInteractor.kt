/*
 * Turns a search query into a stored city: the first address suggestion gives coordinates, those
 * coordinates find a city with open offices, and that city is written to selected-point storage
 * before being emitted as LcenState. A failure at any step ends the stream with an error.
 */
package com.zalsavel.feature.cardorderv2.common

import com.gojuno.koptional.toOptional
import com.google.android.gms.maps.model.LatLng
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardorderv2.addressselection.domain.AddressSelectionRepository
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.feature.selection.city.domain.cityFromLegacyDomainMapper
import com.zalsavel.legacy.data.utils.errorIfEmpty
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.PoisRepository
import com.zalsavel.legacy.model.app.City
import io.reactivex.MaybeSource
import io.reactivex.Observable
import javax.inject.Inject
import com.zalsavel.domain.entity.City as DomainCity

internal class SelectCityOfficeInteractor @Inject constructor(
    private val addressSelectionRepository: AddressSelectionRepository,
    private val poisRepository: PoisRepository,
    private val selectedPointStorage: SelectedPointStorage,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(query: String, cityFiasId: String): Observable<LcenState<DomainCity>> {
        return addressSelectionRepository.getSuggestAddresses(query, cityFiasId, 1)
            .errorIfEmpty()
            .flatMapMaybe(::findCityWithOpenOffices)
            .flatMapObservable { city -> storeSelectedCity(city) }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

    private fun findCityWithOpenOffices(addresses: List<SuggestedAddress>): MaybeSource<City> {
        // first() throws on an empty list and checkNotNull below throws on missing coordinates;
        // thrown inside flatMapMaybe, either becomes an error of the stream.
        val suggestedAddress = addresses.first()
        val latLng = LatLng(
            checkNotNull(suggestedAddress.latitude).toDouble(),
            checkNotNull(suggestedAddress.longitude).toDouble()
        )
        // If this completes without a city, the following flatMapObservable emits nothing, so
        // nothing is stored.
        return poisRepository.searchCityWithOpenOfficesByLocation(latLng)
    }

    private fun storeSelectedCity(city: City): Observable<DomainCity> {
        val domain = cityFromLegacyDomainMapper(city)
        // andThen emits the city only after the storage write completes; a failed write replaces
        // it with an error.
        return selectedPointStorage.updateCity(domain.toOptional())
            .andThen(Observable.just(domain))
    }
}
