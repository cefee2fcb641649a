/*
 * Sends a virtual salary card order, identified by the integer token, through OtpHandler so that
 * the request can carry a one-time code. The resulting CardOrderInfo is returned as a Single
 * scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.domain

import com.zalsavel.entity.showcase.CardOrderInfo
import com.zalsavel.feature.cardorderv2.showcase.data.network.request.CardOrderSendRequest
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class SendVirtualSalaryCardOrderInteractor @Inject constructor(
    private val otpHandler: OtpHandler,
    private val cardShowcaseRepository: CardShowcaseRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(token: Int): Single<CardOrderInfo> {
        // The OTP call definition takes no arguments here; the nullable otpCode passed to the
        // lambda is forwarded unchanged with the token request.
        return otpHandler.wrapSingle(OtpRequiredApiCallDefinitionFactory.forVirtualSalaryCardOrder()) { otpCode: String? ->
            cardShowcaseRepository.sendVirtualSalaryCardOrder(CardOrderSendRequest(token), otpCode)
        }
            .toSingle()
            .scheduleIoToUi(threadScheduler)
    }
}
