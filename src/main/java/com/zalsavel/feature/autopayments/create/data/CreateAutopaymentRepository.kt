/*
 * Defines the data operations behind creating an autopayment: commission calculation, listing
 * funding sources, a server-side schedule check, three creation calls, and lookups for an
 * operation and its fields. Creation of every kind takes a nullable OTP token. Only debt creation
 * yields a result value; the regular and threshold calls just complete.
 */
package com.zalsavel.feature.autopayments.create.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayment.create.domain.entity.AutopaymentFieldsDomainEntity
import com.zalsavel.feature.autopayments.common.domain.CheckRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.create.domain.CreateDebtAutopaymentResult
import com.zalsavel.feature.autopayments.create.domain.entity.CreateDebtAutopaymentParameters
import com.zalsavel.feature.autopayments.create.domain.entity.CreateRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.create.domain.entity.CreateThresholdAutopaymentParameters
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Single

interface CreateAutopaymentRepository {

    /**
     * Returns the commission for paying the given amount with the given operation.
     */
    fun calculateCommission(
        amount: Money,
        operation: DetailedMoneyOperation
    ): Single<Money>

    fun getSources(): Single<List<BankProduct>>

    fun checkRegularParameters(parameters: CheckRegularAutopaymentParameters): Completable

    /**
     * The commission is supplied by the caller rather than computed inside, so a value from
     * calculateCommission can be shown to the user and then submitted unchanged.
     */
    fun createRegular(
        parameters: CreateRegularAutopaymentParameters,
        commission: Money,
        otpToken: String?
    ): Completable

    fun createThreshold(
        parameters: CreateThresholdAutopaymentParameters,
        otpToken: String?
    ): Completable

    /**
     * Unlike the regular and threshold calls, this one emits a CreateDebtAutopaymentResult instead
     * of only completing.
     */
    fun createDebt(
        parameters: CreateDebtAutopaymentParameters,
        otpToken: String?
    ): Single<CreateDebtAutopaymentResult>

    /**
     * Looks up the detailed money operation with the given id.
     */
    fun getDetailedOperation(id: String): Single<DetailedMoneyOperation>

    fun getAutopaymentFields(id: String): Single<AutopaymentFieldsDomainEntity>
}
