/*
 * Loads requisite suggestions only when the feature toggle is on, and never fails, because any
 * error becomes an empty list.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import javax.inject.Inject

class GetSuggestionsInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * defer checks the toggle on each subscription rather than when invoke is called, and also
     * routes exceptions thrown inside getSuggestions to onErrorReturnItem.
     */
    operator fun invoke(): Single<List<Suggestion>> = Single.defer {
        getSuggestions()
    }
        .onErrorReturnItem(emptyList())
        .scheduleIoToUi(scheduler)

    private fun getSuggestions(): Single<List<Suggestion>> =
        if (flipperPointIsEnabled(Features.freeRequisitesSuggestionsFeature)) {
            repository.getSuggestions()
        } else {
            Single.just(emptyList())
        }
}
