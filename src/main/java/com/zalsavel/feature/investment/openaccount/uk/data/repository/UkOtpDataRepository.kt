/*
 * Runs the SMS one-time-code steps of account opening through the account API, and each call
 * carries a token built from the session access token. Resending needs only the pack GUID.
 * Validation also sends the entered code and the refill id read from the open-account storage. On
 * success it writes the validation result back into that storage, so later steps of the flow can
 * read it.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentOtpRepository
import com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.otp.UkOtpPackGuidRequest
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.otp.UkOtpValidateRequest
import com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountStorage
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class UkOtpDataRepository @Inject constructor(
    private val accountApi: UkAccountApi,
    private val sessionStorage: SessionStorage,
    private val openUkAccountStorage: OpenUkAccountStorage
) : InvestmentOtpRepository {

    override fun resendOtp(packGuid: String): Single<InvestmentSms> {
        return accountApi
            .resendOtp(
                sessionStorage.accessToken?.let { NetworkConstants.superToken(it) },
                UkOtpPackGuidRequest(packGuid)
            )
            .convert()
    }

    /**
     * The third request field is always null here, and the refill id is null when the storage
     * holds no investment account id.
     */
    override fun validateOtp(
        packGuid: String,
        code: String
    ): Single<InvestmentOtpValidationResult> {
        return accountApi
            .validateWithSms(
                sessionStorage.accessToken?.let { NetworkConstants.superToken(it) },
                UkOtpValidateRequest(
                    packGuid,
                    code,
                    null,
                    openUkAccountStorage.getInvestmentAccountId()?.refillId
                )
            )
            .convert()
            .doOnSuccess {
                // This runs only on success, so a failed validation leaves any earlier stored
                // result in place.
                openUkAccountStorage.setValidationResult(it)
            }
    }
}
