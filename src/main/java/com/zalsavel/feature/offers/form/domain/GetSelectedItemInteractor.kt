/*
 * Turns the stream of selected-point changes from storage into a stream of dictionary items. Each
 * present value is mapped to its domain form.
 */
package com.zalsavel.feature.offers.form.domain

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.feature.selection.fielddictionary.domain.entity.DictionaryItem
import com.zalsavel.feature.selection.fielddictionary.domain.mapper.toDomainEntity
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedItemInteractor @Inject constructor(
        private val selectedPointStorage: SelectedPointStorage
    ) {
    operator fun invoke(): Observable<Optional<DictionaryItem>> =
        selectedPointStorage.dictionaryItemChanges().map { storingSelectedPoint ->
            storingSelectedPoint.toNullable()?.toDomainEntity().toOptional()
        }
}
