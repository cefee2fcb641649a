/*
 * Signs a restructuring contract behind an OTP step. One timestamp builds the OTP call definition,
 * and the repository sign call receives that same timestamp with the token. The combined call is
 * returned as a Maybe of Unit.
 */
package com.zalsavel.feature.offers.restructuring.confirm.domain

import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringRepository
import com.zalsavel.library.date.asDateTimeWithTimezone
import io.reactivex.Maybe
import javax.inject.Inject
import kotlin.Unit
import org.joda.time.DateTime

class RestructuringSignInteractor @Inject constructor(
    private val otpHandler: OtpHandler,
    private val repository: RestructuringRepository,
) {

    operator fun invoke(id: String): Maybe<Unit> {
        // Taken once, so the OTP definition and the sign request carry the same moment.
        val date = DateTime.now().asDateTimeWithTimezone()
        return otpHandler.wrapCompletable(
            OtpRequiredApiCallDefinitionFactory.forRestructuringSign(
                id,
                date
            )
        ) { token ->
            repository.contractSign(
                id,
                date,
                token ?: ""
            )
        }
    }
}
