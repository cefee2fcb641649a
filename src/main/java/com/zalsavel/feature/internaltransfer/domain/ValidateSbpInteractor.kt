/*
 * Checks an SBP transfer by loading the source product and passing its account number, the amount
 * and the chosen bank to the repository's SBP check. The resulting Completable completes or fails
 * with that check's outcome.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.internaltransfer.domain.entity.GetSbpValidationParameters
import com.zalsavel.feature.internaltransfer.domain.utils.fetchSource
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Интерактор для валидации перевода через СБП.
 */
class ValidateSbpInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(sourceId: String, selectedBankId: String, amount: Money): Completable {
        return fetchSource(repository, sourceId)
            .flatMapCompletable { fromAccount ->
                validateSbpForSource(amount, selectedBankId, fromAccount)
            }.scheduleIoToUi(scheduler)
    }

    /**
     * A source without an account number throws SbpValidationError while the parameters are being
     * built. This happens inside flatMapCompletable, so it surfaces as the Completable's error and
     * no repository check is made.
     */
    private fun validateSbpForSource(
        amount: Money,
        selectedBankId: String,
        fromAccount: BankProduct
    ) = repository.validateSbp(
        GetSbpValidationParameters(
            sourceAccNum = fromAccount.productAccountNumber ?: throw SbpValidationError,
            amount = amount,
            selectedBankId = selectedBankId
        )
    )
}
