/*
 * Contract for loading a product's investment strategy as one asynchronous result.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.uk.UkStrategy
import io.reactivex.Single

interface UkStrategyRepository {
    fun getStrategyInfo(productId: Int): Single<UkStrategy>
}
