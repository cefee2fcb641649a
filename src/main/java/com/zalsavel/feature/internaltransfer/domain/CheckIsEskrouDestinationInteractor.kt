/*
 * Tells whether a destination is an eskrou account. With eskrouTransferFeature enabled, it looks
 * up the destination by id among those returned by fetchDestinationsWithSbp for the source.
 * Otherwise it answers false without calling the repository.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.feature.internaltransfer.domain.utils.fetchDestinationsWithSbp
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import javax.inject.Inject

class CheckIsEskrouDestinationInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(
        sourceId: String,
        destinationId: String
    ): Single<Boolean> {

        // The flag is read when invoke is called, not when the Single is subscribed.
        val single = if (flipperPointIsEnabled(Features.eskrouTransferFeature)) {
            fetchDestinationsWithSbp(repository, sourceId)
                .map { isEskrouDestination(destinationId, it) }
        } else {
            Single.just(false)
        }

        return single.scheduleIoToUi(scheduler)
    }

    private fun isEskrouDestination(
        destinationId: String,
        destinations: List<BankProduct>,
    ): Boolean {
        // An unknown id gives null, which is not a BaseAccount, so the answer is false rather than
        // an error.
        val destination = destinations.firstOrNull { it.bankProductId == destinationId }
        return destination is BaseAccount && destination.isEskrou
    }
}
