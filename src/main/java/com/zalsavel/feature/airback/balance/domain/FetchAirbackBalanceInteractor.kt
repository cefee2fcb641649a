/*
 * Builds the AirBack balance stream. It first fetches the count, then requests transactions from
 * MONTHS_AGO months before now up to now, and pairs both into an AirBackBalance. If the
 * transaction call fails with a ServerException, the result is a balance with null transactions;
 * other errors propagate. The Single is then turned into an LCEN event Observable and passed
 * through scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.airback.balance.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.airback.AirBackCount
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.airback.balance.domain.model.AirBackBalance
import com.zalsavel.feature.airback.balance.domain.model.AirBackTransaction
import com.zalsavel.feature.airback.common.data.network.request.AirBackTransactionRequest
import com.zalsavel.feature.airback.common.domain.AirBackRepository
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime
import javax.inject.Inject

class FetchAirbackBalanceInteractor @Inject constructor(
    private val airBackRepository: AirBackRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Runs only after the count has arrived, so both the success mapping and the recovery branch
     * can use the same count.
     */
    private fun loadTransactionBalance(
        request: AirBackTransactionRequest,
        count: AirBackCount
    ): Single<AirBackBalance> = airBackRepository
        .getAirBackTransaction(request)
        .map { toBalance(count, it) }
        .onErrorReturn {
            recoverBalance(
                count,
                it
            )
        }

    private fun toBalance(
        count: AirBackCount,
        transactions: List<AirBackTransaction>
    ) = AirBackBalance(count, transactions)

    // A server error still yields the count, just without transactions
    private fun recoverBalance(count: AirBackCount, error: Throwable) = when (error) {
        is ServerException -> AirBackBalance(count, null)
        else -> throw error
    }

    operator fun invoke(updateRequired: Boolean = false): Observable<LcenState<AirBackBalance>> {
        // The window is computed once per invoke call, so each call asks for the three months
        // ending at the moment of the call.
        val now = DateTime.now()
        val monthAgo = now.minusMonths(MONTHS_AGO)
        val transactionRequest =
            AirBackTransactionRequest(monthAgo, now)
        // Errors from getAirBackCount are not recovered here, so they reach toLcenEventObservable
        // unchanged.
        val airBackObservable = airBackRepository
            .getAirBackCount(updateRequired)
            .flatMap {
                loadTransactionBalance(
                    transactionRequest,
                    it
                )
            }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
        return airBackObservable
    }
}
