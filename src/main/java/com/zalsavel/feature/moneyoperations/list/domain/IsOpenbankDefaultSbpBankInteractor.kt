/*
 * Reports whether the client info from RegistrationFeature has both SBP consent flags,
 * showSbpOpenConsent and showSbpConsent, set to true; errors from getClientInfo pass through.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.api.registration.RegistrationFeature
import io.reactivex.Single
import javax.inject.Inject

class IsOpenbankDefaultSbpBankInteractor @Inject constructor(
    private val registrationFeature: RegistrationFeature
) {

    operator fun invoke(): Single<Boolean> {
        return registrationFeature.getClientInfo().map { it.hasSbpConsent() }
    }

    private fun ClientInfo.hasSbpConsent(): Boolean {
        return showSbpOpenConsent && showSbpConsent
    }
}
