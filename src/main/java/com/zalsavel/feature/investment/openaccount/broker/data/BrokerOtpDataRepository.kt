/*
 * Sends, resends and checks a one-time code for the broker account request through
 * BrokerAccountApi, turning each network response into a Single of a domain entity with convert.
 * Every call attaches the request guid read from BrokerAccountStorage at the moment of the call,
 * plus an authorization value built from the current session access token. The stored guid must
 * therefore already hold the request that the code belongs to before any of these methods is
 * called.
 */
package com.zalsavel.feature.investment.openaccount.broker.data

import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.BrokerOtpValidateRequest
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.RequestGuidRequest
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerOtpRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class BrokerOtpDataRepository @Inject constructor(
    private val api: BrokerAccountApi,
    private val balanceStorage: BrokerAccountStorage,
    private val sessionStorage: SessionStorage
) : BrokerOtpRepository {

    /**
     * Recomputed on every read from the session's current access token; with no token it is null
     * and is passed to the API as null.
     */
    private val token: String?
        get() = sessionStorage.accessToken?.let(NetworkConstants::superToken)

    override fun sendOtp(): Single<InvestmentSms> {
        return api.sendOtp(token, RequestGuidRequest(balanceStorage.requestGuid))
            .convert()
    }

    override fun resendOtp(): Single<InvestmentSms> {
        return api.resendOtp(token, RequestGuidRequest(balanceStorage.requestGuid))
            .convert()
    }

    override fun validateOtp(code: String): Single<InvestmentOtpValidationResult> {
        // The entered code goes with the same stored request guid that sendOtp and resendOtp used,
        // which links the check to that request.
        return api.validateOtp(token, BrokerOtpValidateRequest(balanceStorage.requestGuid, code))
            .convert()
    }
}
