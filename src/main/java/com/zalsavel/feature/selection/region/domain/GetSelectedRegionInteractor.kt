/*
 * Exposes the stream of selected-region changes from the storage that SetSelectedRegionInteractor
 * writes to, with io-to-ui scheduling applied. An empty Optional means no region is selected.
 */
package com.zalsavel.feature.selection.region.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.Region
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedRegionInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val selectedPointStorage: SelectedPointStorage
) {
    operator fun invoke(): Observable<Optional<Region>> {
        return selectedPointStorage.regionChanges()
            .scheduleIoToUi(threadScheduler)
    }
}
