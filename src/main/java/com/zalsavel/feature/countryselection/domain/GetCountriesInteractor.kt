/*
 * Exposes the country list to the presentation layer as the repository's stream. scheduleIoToUi is
 * applied with the injected scheduler, so subscription work and delivery run on the threads that
 * extension picks.
 */
package com.zalsavel.feature.countryselection.domain

import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.feature.countryselection.data.CountrySelectionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetCountriesInteractor @Inject constructor(
    private val countrySelectionRepository: CountrySelectionRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<List<Country>> {
        return countrySelectionRepository.getCountries()
            .scheduleIoToUi(scheduler)
    }
}
