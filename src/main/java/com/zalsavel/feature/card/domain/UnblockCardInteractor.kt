/*
 * Unblocks a card through an OTP-guarded call. The otpHandler wraps the repository request, and
 * the outcome becomes a stream of LcenState values.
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

class UnblockCardInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * wrapCompletable gets the call definition built by forUnlockCard and a lambda that performs
     * the request. The handler decides when to run the lambda and what value to give it.
     */
    operator fun invoke(bankProductId: String): Observable<LcenState<Unit>> =
        otpHandler
            .wrapCompletable(OtpRequiredApiCallDefinitionFactory.forUnlockCard()) {
                // `it` is the value supplied by otpHandler, and it is passed on with the product
                // id.
                cardRepository.unblockCard(bankProductId, it)
            }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
