/*
 * Contract for loading operations, detailed operations, bonuses and subscription info, and for
 * creating common templates; the interactors in this package call it and add validation, toggles
 * and scheduling.
 */
package com.zalsavel.feature.productdoperationdetails.domain

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.productdoperationdetails.domain.entity.BonusesDomainEntity
import com.zalsavel.feature.productdoperationdetails.domain.entity.GetBonusesParameters
import com.zalsavel.feature.productdoperationdetails.domain.entity.GetOperationParameters
import com.zalsavel.feature.productdoperationdetails.domain.entity.ProductOperationDomainEntity
import com.zalsavel.feature.productdoperationdetails.domain.entity.SubscriptionInfo
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface ProductOperationDetailsRepository {

    fun getOperation(
        params: GetOperationParameters
    ): Single<ProductOperationDomainEntity>

    /**
     * skipCache defaults to false; GetDetailedMoneyOperationInteractor passes true.
     */
    fun getDetailedOperation(
        params: GetOperationParameters,
        skipCache: Boolean = false
    ): Single<DetailedMoneyOperation>


    fun createCommonTemplate(moneyOperationId: String, templateName: String): Completable

    /**
     * A Maybe, so an empty result is possible without an error.
     */
    fun getBonuses(
        params: GetBonusesParameters
    ): Maybe<BonusesDomainEntity>

    /**
     * The id is the operation id, not a subscription id.
     */
    fun getSubscriptionInfo(id: String): Single<SubscriptionInfo>
}
