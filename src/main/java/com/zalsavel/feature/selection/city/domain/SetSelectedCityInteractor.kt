/*
 * Writes the selected city to SelectedPointStorage, the same storage whose changes
 * GetSelectedCityInteractor streams.
 */
package com.zalsavel.feature.selection.city.domain

import com.gojuno.koptional.toOptional
import com.zalsavel.domain.entity.City
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class SetSelectedCityInteractor @Inject constructor(
    private val selectedPointStorage: SelectedPointStorage,
    private val scheduler: ThreadScheduler,
) {

    /**
     * A null city becomes an empty Optional rather than being rejected.
     */
    operator fun invoke(city: City?): Completable = selectedPointStorage.updateCity(city.toOptional())
        .scheduleIoToUi(scheduler)
}
