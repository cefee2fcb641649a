/*
 * Sends a card order for an order number through OtpHandler, which wraps the repository call using
 * an OTP call definition built for the plastic type. The wrapped result is converted to a Single
 * of CardOrderInfo with threading applied. Both ordering interactors call this after their
 * delivery request completes.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain

import com.zalsavel.entity.showcase.CardOrderInfo
import com.zalsavel.feature.cardorderv2.showcase.data.network.request.CardOrderSendRequest
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

internal class SendCardOrderInteractor @Inject constructor(
    private val otpHandler: OtpHandler,
    private val cardShowcaseRepository: CardShowcaseRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(orderNum: Int, plasticTypeCode: String): Single<CardOrderInfo> {
        // The lambda receives a request id wrapper from OtpHandler and passes it along with a
        // CardOrderSendRequest that carries only orderNum; plasticTypeCode is used only for the
        // call definition.
        return otpHandler.wrapSingle(OtpRequiredApiCallDefinitionFactory.forCardOrder(plasticTypeCode)) { otpRequestIdWrapper ->
            cardShowcaseRepository.sendCardOrder(CardOrderSendRequest(orderNum), otpRequestIdWrapper)
        }.toSingle().scheduleIoToUi(threadScheduler)
    }
}
