/*
 * Blocks a card by handing the repository's blockCard call to otpHandler.wrapCompletable with the
 * block-card definition from OtpRequiredApiCallDefinitionFactory, then turning the resulting
 * Completable into an Observable of LcenState<Unit> and passing it through scheduleIoToUi.
 */
package com.zalsavel.feature.card.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class BlockCardInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(bankProductId: String): Observable<LcenState<Unit>> {
        // The superToken given to blockCard is whatever the handler passes into this lambda, and
        // the repository accepts a null one.
        return otpHandler.wrapCompletable(OtpRequiredApiCallDefinitionFactory.forBlockCard()) { superToken ->
            cardRepository.blockCard(bankProductId, superToken)
        }.toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
