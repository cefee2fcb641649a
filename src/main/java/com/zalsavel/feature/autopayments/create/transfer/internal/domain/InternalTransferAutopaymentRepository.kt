/*
 * Declares the data operations the internal transfer autopayment flow needs. These cover source
 * and destination products, the source-to-destinations relation list, limits and commission, and
 * creating or checking an autopayment. Single methods return data, while Completable methods only
 * report success or failure. In this document, GetLastSourcesInteractor calls fetchSources,
 * GetSourceContainsDestinationInteractor calls fetchSourcesAndDestinationsIds, and
 * ValidateAmountInteractor reads getLimitations.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.CreateInternalTransferAutopaymentParams
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.GetCommissionParameters
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.Limits
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Single

interface InternalTransferAutopaymentRepository {

    fun fetchSources(skipCache: Boolean): Single<List<BankProduct>>

    fun fetchDestinations(sourceId: String, skipCache: Boolean): Single<List<BankProduct>>

    fun fetchSourcesAndDestinationsIds(): Single<List<ProductRelations>>

    fun getProducts(): Single<List<BankProduct>>

    fun isRegularAutopaymentAvailable(typeCode: String): Single<Boolean>

    fun fetchMoneyOperationsAutopaymentAvailability(): Completable

    fun fetchLimitations(): Completable

    fun getLimitations(): Single<Limits>

    fun calculateCommission(params: GetCommissionParameters): Single<Money>

    fun createAutopayment(
        otpToken: String?,
        params: CreateInternalTransferAutopaymentParams
    ): Completable

    fun checkRepeatableAutopayment(
        params: CreateInternalTransferAutopaymentParams
    ): Completable
}
