/*
 * Fund version of InvestmentOtpRepository, which resends and checks OTP codes through
 * FundAccountApi for a given packGuid. Each method builds a superToken from the session's access
 * token and wraps packGuid, plus the code when checking, into a Gson request. convert() then maps
 * the API response to the domain type the interface asks for.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.repository

import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentOtpRepository
import com.zalsavel.feature.investment.openaccount.fund.data.network.FundAccountApi
import com.zalsavel.feature.investment.openaccount.fund.data.network.entity.otp.FundOtpPackGuidRequest
import com.zalsavel.feature.investment.openaccount.fund.data.network.entity.otp.FundOtpValidateRequest
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import javax.inject.Inject

class FundOtpDataRepository @Inject constructor(
    private val api: FundAccountApi,
    private val sessionStorage: SessionStorage
) : InvestmentOtpRepository {

    /**
     * The token is read when resendOtp is called. With no access token, null is sent to the API,
     * so the call is not stopped here.
     */
    override fun resendOtp(packGuid: String): Single<InvestmentSms> =
        sessionStorage.accessToken?.let { NetworkConstants.superToken(it) }.let { token ->
            api.resendOtp(token, FundOtpPackGuidRequest(packGuid)).convert()
        }

    /**
     * bundleRequestId is always left null here, so only packGuid and the entered code identify the
     * check. The same null-token pass-through as resendOtp applies.
     */
    override fun validateOtp(packGuid: String, code: String): Single<InvestmentOtpValidationResult> =
        sessionStorage.accessToken?.let { NetworkConstants.superToken(it) }.let { token ->
            api.validateOtp(
                superToken = token,
                body = FundOtpValidateRequest(
                    packGuid = packGuid,
                    code = code,
                    bundleRequestId = null
                )
            ).convert()
        }
}
