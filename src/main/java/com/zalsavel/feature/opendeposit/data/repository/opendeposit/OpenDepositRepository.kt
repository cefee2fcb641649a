package com.zalsavel.feature.opendeposit.data.repository.opendeposit

import com.zalsavel.feature.opendeposit.domain.entity.DepositAvailablePercent
import com.zalsavel.feature.opendeposit.domain.entity.OpenDepositResult
import com.zalsavel.legacy.data.network.api.request.deposits.OpenDepositRequest
import io.reactivex.Single

/**
 * Repository for opening deposits.
 */
interface OpenDepositRepository {
    /**
     * Retrieves available interest for deposit.
     *
     * @param currency Currency code.
     * @return Single that emits deposit interest.
     */
    fun getDepositAvailablePercent(
        productCode: String,
        currency: String
    ): Single<DepositAvailablePercent>

    /**
     * Opens a deposit.
     *
     * @param request [OpenDepositRequest]
     * @return Single that emits [OpenDepositResult].
     */
    fun openDeposit(request: OpenDepositRequest, superToken: String?): Single<OpenDepositResult>

    /**
     * Returns the last failure saved by openDeposit, or null if none has been saved. A stale error
     * can remain after a later successful call.
     */
    fun getError(): Throwable?
}
