/*
 * Shares bonuses with another family member. The repository call is wrapped in a lambda and handed
 * to the OTP handler, together with the family-bonus-share call definition, and the handler's
 * result is returned as a Maybe.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.domain

import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.entity.BonusShareResult
import io.reactivex.Maybe
import javax.inject.Inject

internal class BonusShareIntreractor @Inject constructor(
    private val repository: FamilyBonusExchangeRepository,
    private val otpHandler: OtpHandler
) {

    operator fun invoke(destinationUserId: Long, amount: Long): Maybe<BonusShareResult> {
        return otpHandler.wrapSingle(
            apiCallDefinition = OtpRequiredApiCallDefinitionFactory.forFamilyBonusShare()
        ) {
            // This line runs only when the handler invokes the lambda, not when invoke is called.
            repository.shareBonuses(destinationUserId, amount)
        }
    }
}
