/*
 * Works out the SBP commission for a transfer from one source product and rejects the transfer
 * when the amount plus the commission exceeds the source balance. It zips the source product with
 * the client info, asks the repository for the commission, and returns an SbpCommissionResult that
 * also carries the caller's bank name.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.internaltransfer.domain.entity.ClientInfo
import com.zalsavel.feature.internaltransfer.domain.entity.GetSbpCommissionParameters
import com.zalsavel.feature.internaltransfer.domain.entity.SbpCommissionResult
import com.zalsavel.feature.internaltransfer.domain.utils.fetchSource
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToPair

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetSbpCommissionInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        sourceId: String,
        sum: Money,
        bankName: String
    ): Single<SbpCommissionResult> =
        Single
            .zip(
                fetchSource(repository, sourceId),
                repository.getClientInfo(sourceId),
                zipToPair<BankProduct, ClientInfo>()
            )
            .flatMap { (source, clientInfo) ->

                val getSbpCommissionParameter = GetSbpCommissionParameters(source, sum)

                // The inner commission call is subscribed on Schedulers.io() on its own, apart
                // from the outer scheduleIoToUi.
                repository.calculateSbpCommission(getSbpCommissionParameter)
                    .map { commission ->

                        val totalAmount: Long = sum.amount + commission.amount
                        val maxSum = source.balance

                        // Only a total strictly above the balance fails. For example, a sum of
                        // 1000 with a commission of 30 gives 1030: a balance of 1020 rejects it,
                        // while a balance of 1030 passes.
                        if (totalAmount > maxSum) {
                            // Because it is thrown inside map, RxJava delivers it as the Single's
                            // error. amountWithCommission is the commission copied with its amount
                            // replaced by the total.
                            throw CommissionCalculationError(
                                amountWithCommission = commission.copy(amount = totalAmount),
                                commission = commission
                            )
                        }

                        SbpCommissionResult(
                            commission = commission,
                            source = source,
                            clientName = clientInfo.name,
                            phone = clientInfo.phone,
                            bankName = bankName
                        )
                    }
                    .subscribeOn(Schedulers.io())
            }
            .scheduleIoToUi(scheduler)
}
