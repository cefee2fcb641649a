/*
 * Defines the operations the autopayment edit feature needs from its data layer. These cover
 * commission calculation, schedule checks, deletion, the three kinds of edit, and reading
 * operation details and sources. Every call returns an RxJava Single or Completable, so no work
 * starts until it is subscribed.
 */
package com.zalsavel.feature.autopayments.edit.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayments.common.domain.CheckRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.edit.domain.entity.EditDebtAutopaymentParameters
import com.zalsavel.feature.autopayments.edit.domain.entity.EditRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.edit.domain.entity.EditThresholdAutopaymentParameters
import com.zalsavel.feature.autopayments.edit.domain.entity.RegularAutopaymentDetails
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Single

interface EditAutopaymentRepository {

    /**
     * Returns the commission for sending the given amount with the same details as the existing
     * operation.
     */
    fun calculateCommission(
        amount: Money,
        operation: DetailedMoneyOperation
    ): Single<Money>

    fun checkRegularParameters(
        parameters: CheckRegularAutopaymentParameters
    ): Completable

    fun delete(id: String): Completable

    /**
     * A null otpToken sends the edit without a confirmation token.
     */
    fun editDebt(
        parameters: EditDebtAutopaymentParameters,
        otpToken: String?
    ): Completable

    /**
     * The commission is passed in by the caller and sent with the edit rather than recalculated.
     */
    fun editRegular(
        parameters: EditRegularAutopaymentParameters,
        commission: Money,
        otpToken: String?
    ): Completable

    fun editThreshold(
        parameters: EditThresholdAutopaymentParameters,
        otpToken: String?
    ): Completable

    fun getDetailedOperation(id: String): Single<DetailedMoneyOperation>

    fun getRegularAutopaymentDetails(id: String): Single<RegularAutopaymentDetails>

    /**
     * Returns the bank products that can act as a payment source.
     */
    fun getSources(): Single<List<BankProduct>>
}
