/*
 * Serves AirBack data by combining the network API with a session storage. Compensations,
 * transactions and coupon reimbursements always go to the API. The count and help info are read
 * from storage when present and written back after a network fetch. Request dates are formatted
 * with asSimpleDate before each call, and responses pass through convert to reach domain types.
 */
package com.zalsavel.feature.airback.common.data

import com.zalsavel.domain.entity.airback.AirBackCount
import com.zalsavel.feature.airback.balance.domain.model.AirBackTransaction
import com.zalsavel.feature.airback.common.data.network.AirBackApi
import com.zalsavel.feature.airback.common.data.network.request.AirBackCompensationRequest
import com.zalsavel.feature.airback.common.data.network.request.AirBackReimburseRequest
import com.zalsavel.feature.airback.common.data.network.request.AirBackTransactionRequest
import com.zalsavel.feature.airback.common.domain.AirBackRepository
import com.zalsavel.feature.airback.common.domain.AirBackStorage
import com.zalsavel.feature.airback.history.domain.model.AirBackCompensation
import com.zalsavel.feature.airback.reimburse.domain.model.AirBackCouponCompensation
import com.zalsavel.feature.airback.root.domain.model.AirBackInfo
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.library.date.asSimpleDate
import io.reactivex.Single
import javax.inject.Inject

internal class AirBackDataRepository @Inject constructor(
    private val api: AirBackApi,
    private val cache: AirBackStorage,
) : AirBackRepository {

    override fun getAirBackCompensation(request: AirBackCompensationRequest): Single<AirBackCompensation> {
        return api.getCompensations(
            from = request.from.asSimpleDate(),
            to = request.to.asSimpleDate(),
        ).convert()
    }

    override fun getAirBackCount(updateRequired: Boolean): Single<AirBackCount> {
        // Deferring moves the cache check to subscription time, so a Single built earlier still
        // sees the storage state at the moment it runs.
        return Single.defer {
            // An empty cache or updateRequired forces the network. For example, a first call with
            // false still fetches because the cache is empty, and a later call with false reads
            // the stored count.
            if (cache.isCountEmpty() || updateRequired) {
                api.getCount()
                    .convert()
                    .doOnSuccess(::saveCountToStorage)
            } else {
                // firstOrError takes the current stored value from the live stream and completes,
                // turning the stream into a Single.
                cache.getCountLive()
                    .firstOrError()
            }
        }
    }

    override fun getAirBackHelpInfo(): Single<List<AirBackInfo>> {
        // Unlike the count, this check runs when the method is called rather than on subscription.
        // There is also no flag here to force a refresh.
        return if (cache.isInfoEmpty()) {
            api.getInfo()
                .convert()
                .doOnSuccess(::saveInfoToStorage)
        } else {
            cache.getAllInfoLive()
                .firstOrError()
        }
    }

    override fun getAirBackTransaction(request: AirBackTransactionRequest): Single<List<AirBackTransaction>> {
        return api.getTransactions(
            from = request.from.asSimpleDate(),
            to = request.to.asSimpleDate(),
        )
            .convert()
            .map(::invokeTransactions)
    }

    override fun postCouponCompensation(couponId: String): Single<AirBackCouponCompensation> {
        return api.postCouponCompensation(AirBackReimburseRequest(couponId)).convert()
    }

    private fun saveCountToStorage(count: AirBackCount) {
        cache.saveCount(count)
    }

    private fun saveInfoToStorage(info: List<AirBackInfo>) {
        cache.saveAllInfo(info)
    }

    /**
     * For transactions, convert yields a function that produces the list, and map calls it through
     * this helper.
     */
    private fun invokeTransactions(function: () -> List<AirBackTransaction>): List<AirBackTransaction> {
        return function.invoke()
    }
}
