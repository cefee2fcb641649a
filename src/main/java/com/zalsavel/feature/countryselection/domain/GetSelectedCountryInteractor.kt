/*
 * Streams the currently selected country, reading it from the storage rather than through the
 * repository, which exposes only the list. scheduleIoToUi with the injected scheduler sets the
 * threads used.
 */
package com.zalsavel.feature.countryselection.domain

import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.feature.data.storage.countryselection.CountriesStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedCountryInteractor @Inject constructor(
    private val countriesStorage: CountriesStorage,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<Country> {
        return countriesStorage.selected
            .scheduleIoToUi(scheduler)
    }
}
