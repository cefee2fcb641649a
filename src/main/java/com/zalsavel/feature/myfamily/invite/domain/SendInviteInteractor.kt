/*
 * Sends a family invite through OtpHandler: the repository's sendInvite Single is passed as a
 * block under the family-invite call definition, and the outcome arrives as a Maybe, so callers
 * must handle completion with no value.
 */
package com.zalsavel.feature.myfamily.invite.domain

import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.myfamily.invite.domain.entity.FamilyInvite
import io.reactivex.Maybe
import javax.inject.Inject

class SendInviteInteractor @Inject constructor(
    private val familyInviteRepository: FamilyInviteRepository,
    private val otpHandler: OtpHandler
) {
    operator fun invoke(phone: String): Maybe<FamilyInvite> {
        return otpHandler
            .wrapSingle(OtpRequiredApiCallDefinitionFactory.forFamilyInvites()) {
                familyInviteRepository.sendInvite(phone)
            }
    }
}
