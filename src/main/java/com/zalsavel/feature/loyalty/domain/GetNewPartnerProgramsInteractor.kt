/*
 * Builds the new partner programs model from the repository's count of new partners and the stored
 * flag for whether the partners indicator was shown. The result is emitted as an LCEN state stream
 * on the io-to-ui schedule.
 */
package com.zalsavel.feature.loyalty.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.loyalty.execution.NewPartnerPrograms
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetNewPartnerProgramsInteractor @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val cashbackFromPartnersStorage: CashbackFromPartnersStorage,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<NewPartnerPrograms>> {
        return loyaltyRepository.getNewPartnersCount()
            .map(::buildNewPartnerPrograms)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

    private fun buildNewPartnerPrograms(count: Int): NewPartnerPrograms {
        // The flag is read when the count arrives, not at subscription, so a change made by
        // SetCashbackFromPartnersIndicatorShownInteractor before then is seen.
        return NewPartnerPrograms(count, cashbackFromPartnersStorage.isCashbackFromPartnersIndicatorShown)
    }
}
