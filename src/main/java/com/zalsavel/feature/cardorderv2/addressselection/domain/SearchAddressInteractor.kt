/*
 * Turns the address suggestions for a query into a stream of LcenState values: the repository
 * Single passes through errorIfEmpty, then toLcenEventObservable, then scheduleIoToUi.
 */
package com.zalsavel.feature.cardorderv2.addressselection.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.data.utils.errorIfEmpty
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class SearchAddressInteractor @Inject constructor(
    offerFormRepository: AddressSelectionRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The injected repository is kept under this name, and invoke reads only this property.
     */
    private val addressSelectionRepository = offerFormRepository

    /**
     * Without an explicit count, a call such as invoke(query, cityFiasId) asks the repository for
     * 5 suggestions.
     */
    operator fun invoke(
        query: String,
        cityFiasId: String,
        count: Int = 5
    ): Observable<LcenState<List<SuggestedAddress>>> {
        return addressSelectionRepository.getSuggestAddresses(query, cityFiasId, count)
            .errorIfEmpty()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
