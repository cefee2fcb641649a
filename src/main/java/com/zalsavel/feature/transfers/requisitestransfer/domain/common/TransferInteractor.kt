/*
 * Performs a transfer by requisites. It loads the source product by its id, builds an OTP call
 * definition from the amount, the parameters' account number and the source identifier, and lets
 * OtpHandler wrap the repository transfer call. The outcome is exposed as an LcenState event
 * stream scheduled from IO to UI.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

class TransferInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(
        operationName: String,
        parameters: TransferParameters
    ): Observable<LcenState<MoneyOperationResult>> = repository.getSource(parameters.sourceId)
        .flatMap { startTransfer(parameters, operationName, it) }
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)

    private fun startTransfer(
        parameters: TransferParameters,
        operationName: String,
        source: BankProduct
    ): Maybe<MoneyOperationResult> {
        // resolveSourceIdentifier returns null for products other than cards, accounts and
        // accumulations, so the definition may receive a null identifier.
        val definition = OtpRequiredApiCallDefinitionFactory.forTransferByRequisites(
            parameters.amount,
            parameters.accountNumber,
            source.resolveSourceIdentifier()
        )
        // The value the handler passes into the lambda is forwarded as the last argument of
        // repository.transfer.
        return otpHandler.wrapSingle(definition) {
            repository.transfer(
                operationName,
                parameters,
                it
            )
        }
    }
}
