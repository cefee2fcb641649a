/*
 * Orders an additional card behind a one-time-password step: OtpHandler wraps the repository order
 * call using the additional-card-order definition, and the resulting Single becomes an observable
 * of LcenState events scheduled through scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.additionalcard.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardOrderResult
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class AdditionalCardOrderInteractor @Inject constructor(
    private val otpHandler: OtpHandler,
    private val additionalCardsRepository: AdditionalCardsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * superToken comes from the OTP handler and is passed unchanged to the repository, whose
     * parameter accepts null.
     */
    operator fun invoke(
        mainCardId: String,
        product: Map<String, Any>,
        selectedOptions: Map<String, String>
    ): Observable<LcenState<AdditionalCardOrderResult>> =
        otpHandler.wrapSingle(OtpRequiredApiCallDefinitionFactory.forAdditionalCardOrder()) { superToken ->
            additionalCardsRepository.orderAdditionalCard(mainCardId, product, selectedOptions, superToken)
        }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
