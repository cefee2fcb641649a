/*
 * Gives the caller the country currently selected in CountriesStorage as an Observable, passed
 * through scheduleIoToUi with the injected scheduler; whether it emits again on later selections
 * depends on the storage.
 */
package com.zalsavel.feature.worldwidetransfer.domain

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

    operator fun invoke(): Observable<Country> =  countriesStorage.selected
            .scheduleIoToUi(scheduler)
}
