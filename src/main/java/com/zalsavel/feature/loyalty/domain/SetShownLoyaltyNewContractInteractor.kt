/*
 * Records when the new loyalty contract was shown by writing the current time to
 * LoyaltyNewContractStorage, with threading handled by scheduleIoToUi using the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.loyalty.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime

class SetShownLoyaltyNewContractInteractor @Inject constructor(
    private val storage: LoyaltyNewContractStorage,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Completable {
        return Completable
            .fromAction {
                // Completable.fromAction defers this write until subscription, so nothing is
                // stored unless the returned Completable is subscribed.
                storage.loyaltyNewContractShownDate = DateTime.now()
            }
            .scheduleIoToUi(threadScheduler)
    }
}
