/*
 * Records a finished external-card transfer. It loads the bank products, picks the one whose id
 * equals the destination id, and passes it with the transfer details to the repository's
 * synchronous storeResult. flatMapCompletableAction wraps that call so callers get a Completable,
 * and the injected scheduler is applied to the whole chain.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import javax.inject.Inject

class StoreResultInteractor @Inject
constructor(
    private val bankProductsRepository: BankProductsRepository,
    private val repository: TransferCardToCardRepository,
    private val threadScheduler: ThreadScheduler
) {

    // When no product id equals productId, the result is None, which is passed on as a null
    // product; with duplicate ids, the first in list order wins.
    private fun findBankProduct(productId: String?, products: List<BankProduct>): Optional<BankProduct> {
        return products.firstOrNull { product -> product.bankProductId == productId }.toOptional()
    }

    operator fun invoke(
        destinationProductId: String?,
        transferResult: TransferResult,
        money: Money,
        commission: Money?,
        operationName: String,
        attachCardTransferData: MoneyOperationResult.AttachCardPayload?,
        success: Boolean,
        templateId: String?
    ): Completable {
        return bankProductsRepository.getProducts()
            .map { products -> findBankProduct(destinationProductId, products) }
            .flatMapCompletableAction {
                repository.storeResult(
                    it.toNullable(),
                    transferResult,
                    money,
                    commission,
                    operationName,
                    attachCardTransferData,
                    success,
                    MoneyOperationResult.Type.Transfer.FromExternalCard(success),
                    templateId
                )
            }
            .scheduleIoToUi(threadScheduler)
    }
}
