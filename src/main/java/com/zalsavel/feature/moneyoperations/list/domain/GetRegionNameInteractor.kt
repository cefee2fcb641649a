/*
 * Maps the repository's selected-region stream to the region title, emitting an empty Optional
 * when no region is set; no scheduler is applied here.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.gojuno.koptional.Optional
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.gojuno.koptional.toOptional
import io.reactivex.Observable
import javax.inject.Inject

class GetRegionNameInteractor @Inject constructor(
    private val moneyOperationsRepository: MoneyOperationsRepository
) {

    operator fun invoke(): Observable<Optional<String>> = moneyOperationsRepository.getSelectedRegion()
        .map { region -> region.toNullable()?.title.toOptional() }
}
