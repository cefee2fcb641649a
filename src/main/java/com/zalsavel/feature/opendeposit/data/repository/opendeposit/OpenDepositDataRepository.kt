/*
 * Opens deposits and fetches available interest through OpenDepositApi, converting each network
 * Single into a domain result. A failure while opening is saved in OpenDepositResultStorage, so a
 * later getError call can still read it after the stream has ended.
 */
package com.zalsavel.feature.opendeposit.data.repository.opendeposit

import com.zalsavel.feature.opendeposit.data.network.OpenDepositApi
import com.zalsavel.feature.opendeposit.data.storage.result.OpenDepositResultStorage
import com.zalsavel.feature.opendeposit.domain.entity.DepositAvailablePercent
import com.zalsavel.feature.opendeposit.domain.entity.OpenDepositResult
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.request.deposits.OpenDepositRequest
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class OpenDepositDataRepository @Inject constructor(
    private val api: OpenDepositApi,
    private val resultStorage: OpenDepositResultStorage
) : OpenDepositRepository {

    override fun getDepositAvailablePercent(
        productCode: String,
        currency: String
    ): Single<DepositAvailablePercent> {
        return api.getDepositPlan(productCode, currency).convert()
    }

    override fun openDeposit(
        request: OpenDepositRequest,
        superToken: String?
    ): Single<OpenDepositResult> {
        // With no super token the action token stays null, and the request is sent without one.
        val actionToken = superToken?.let { NetworkConstants.superToken(it) }
        // doOnError only records the failure; the error still reaches the subscriber.
        return api.openDeposits(request, actionToken)
            .convert()
            .doOnError(::storeError)
    }

    override fun getError(): Throwable? {
        return resultStorage.getError()
    }

    private fun storeError(e: Throwable) {
        resultStorage.setError(e)
    }
}
