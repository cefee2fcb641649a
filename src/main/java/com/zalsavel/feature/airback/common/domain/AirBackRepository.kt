/*
 * Declares the data operations that AirBack code calls through this interface, each returning an
 * RxJava Single that emits one result or an error.
 */
package com.zalsavel.feature.airback.common.domain

import com.zalsavel.domain.entity.airback.AirBackCount
import com.zalsavel.feature.airback.balance.domain.model.AirBackTransaction
import com.zalsavel.feature.airback.common.data.network.request.AirBackCompensationRequest
import com.zalsavel.feature.airback.common.data.network.request.AirBackTransactionRequest
import com.zalsavel.feature.airback.history.domain.model.AirBackCompensation
import com.zalsavel.feature.airback.reimburse.domain.model.AirBackCouponCompensation
import com.zalsavel.feature.airback.root.domain.model.AirBackInfo
import io.reactivex.Single

interface AirBackRepository {
    /**
     * Callers pass updateRequired; how it changes the fetch is left to the implementation.
     */
    fun getAirBackCount(updateRequired: Boolean): Single<AirBackCount>
    fun getAirBackHelpInfo(): Single<List<AirBackInfo>>

    /**
     * The transaction and compensation queries both take a from/to DateTime range wrapped in a
     * request object.
     */
    fun getAirBackTransaction(request: AirBackTransactionRequest): Single<List<AirBackTransaction>>
    fun postCouponCompensation(couponId: String): Single<AirBackCouponCompensation>
    fun getAirBackCompensation(request: AirBackCompensationRequest): Single<AirBackCompensation>
}
