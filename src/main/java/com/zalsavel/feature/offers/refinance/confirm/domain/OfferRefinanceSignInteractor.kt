/*
 * Signs the refinance contract behind a one-time-password step and exposes the result as a Maybe.
 */
package com.zalsavel.feature.offers.refinance.confirm.domain

import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRepository

import io.reactivex.Maybe

import javax.inject.Inject

class OfferRefinanceSignInteractor @Inject constructor(
    private val otpHandler: OtpHandler,
    private val repository: OfferRefinanceRepository
) {

    /**
     * The id goes to contractSign together with the otpData that the handler passes to the lambda,
     * and the OTP call definition comes from forRefinanceSign.
     */
    operator fun invoke(id: String): Maybe<Unit> {
        return otpHandler.wrapCompletable(
            OtpRequiredApiCallDefinitionFactory.forRefinanceSign()
        ) { otpData ->
            repository.contractSign(id, otpData)
        }
    }

}
