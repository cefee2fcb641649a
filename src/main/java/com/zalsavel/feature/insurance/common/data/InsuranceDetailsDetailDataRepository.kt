/*
 * Sends the insurance toggle request over the network. The optional token becomes a super token
 * for the Authorization header, and the arguments become a ToggleInsuranceRequest body. The
 * wrapped response is then converted into a domain ToggleInsuranceResult.
 */
package com.zalsavel.feature.insurance.common.data

import com.zalsavel.feature.insurance.common.data.network.InsuranceDetailsApi
import com.zalsavel.feature.insurance.common.data.network.request.ToggleInsuranceRequest
import com.zalsavel.feature.insurance.common.domain.InsuranceDetailsRepository
import com.zalsavel.feature.insurance.common.domain.entity.ToggleInsuranceResult
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class InsuranceDetailsDetailDataRepository @Inject constructor(
    private val api: InsuranceDetailsApi
) : InsuranceDetailsRepository {

    override fun toggleInsurance(
        code: String,
        enable: Boolean,
        contractId: String,
        token: String?
    ): Single<ToggleInsuranceResult> {
        // A null token stays null, and Retrofit then leaves the Authorization header out entirely.
        val superToken = token?.let { NetworkConstants.superToken(it) }
        return api.toggleInsurance(superToken, ToggleInsuranceRequest(code, enable, contractId))
            .convert()
    }
}
