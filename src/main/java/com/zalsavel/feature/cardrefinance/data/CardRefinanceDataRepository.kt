/*
 * Implements the card refinance repository: a cached commission calculation and the transfer call
 * that records its result for later display. calculateCommission first asks cardRefinanceStorage
 * and calls the API only on a miss, storing the converted commission on success so a later call
 * with equal TransferParameters is answered without the network. transfer posts a
 * RefinanceTransferRequest, converts the response, loads the bank products to find the source
 * product, writes a MoneyOperationResult to moneyOperationResultsStorage, and only then emits the
 * TransferResult. The before and after balances in that record are computed from the product's
 * locally known balance.
 */
package com.zalsavel.feature.cardrefinance.data

import com.zalsavel.domain.entity.cardrefinance.RefinanceCommission
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import com.zalsavel.feature.cardrefinance.data.network.CardRefinanceApi
import com.zalsavel.feature.cardrefinance.data.network.entity.toLegacyCommissionTypeMapper
import com.zalsavel.feature.cardrefinance.domain.CardRefinanceRepository
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductValueNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Single
import javax.inject.Inject

class CardRefinanceDataRepository @Inject constructor(
    private val api: CardRefinanceApi,
    private val moneyOperationResultsStorage: MoneyOperationResultsStorage,
    private val cardRefinanceStorage: CardRefinanceStorage,
    private val bankProductsRepository: BankProductsRepository
) : CardRefinanceRepository {

    override fun calculateCommission(parameters: TransferParameters): Single<RefinanceCommission> {
        // A cache hit is wrapped in Single.just and returned without a request; the lookup matches
        // keys by equality of TransferParameters.
        return cardRefinanceStorage.getCommission(parameters)?.let { Single.just(it) } ?: run {
            api
                .calculateCommission(
                    GetCommission.CommonTransferRequest(
                        operationType = parameters.operationType.toNetworkEntity(),
                        source = ProductValueNetworkEntity(
                            type = toLegacyCommissionTypeMapper(parameters.sourceCommissionType),
                            value = parameters.sourceId
                        ),
                        destination = ProductValueNetworkEntity(
                            type = toLegacyCommissionTypeMapper(parameters.destinationCommissionType),
                            value = parameters.destinationId
                        ),
                        amount = parameters.amount.toDouble(),
                        currency = parameters.amount.currency,
                        null
                    )
                )
                .convert()
                .doOnSuccess { storeCommission(parameters, it) }
        }
    }

    /**
     * superToken is passed to the API alongside the request body, and it may be null.
     */
    override fun transfer(
        params: TransferParameters,
        description: String,
        operationName: String,
        superToken: String?
    ): Single<TransferResult> {
        // The request body carries the currency as its code string, whereas the commission request
        // passes the currency value itself.
        return api
            .transfer(
                RefinanceTransferRequest(
                    amount = params.amount.toDouble(),
                    currency = params.amount.currency.code,
                    payerVirtualCardNum = params.sourceId,
                    beneficiaryCardNum = params.destinationId
                ),
                superToken
            )
            .convert()
            .onSuccessWithProduct(params.sourceId) { product, transferResult ->
                saveTransferResult(
                    sourceProduct = product,
                    amount = params.amount,
                    result = transferResult,
                    description = description,
                    operationName = operationName,
                    commission = params.commission,
                    templateId = params.templateId
                )
            }
    }

    private fun storeCommission(parameters: TransferParameters, commission: RefinanceCommission) {
        cardRefinanceStorage.addCommission(parameters, commission)
    }

    /**
     * Builds the operation record for a successful transfer from the source product, which is null
     * when products could not be loaded or none matched the source id.
     */
    private fun saveTransferResult(
        sourceProduct: BankProduct?,
        amount: Money,
        result: TransferResult,
        description: String,
        operationName: String,
        commission: Money?,
        templateId: String?
    ) {
        // Without a source product the balance falls back to ZERO_MONEY, so both stored balances
        // are computed from zero.
        val currentBalance = sourceProduct?.let {
            Money(
                amount = it.balance,
                currency = Money.Currency.fromCode(it.currency.name)
            )
        } ?: ZERO_MONEY

        // Cards show the title followed by their card number part, accounts show the title with "
        // *" and the last four characters of the product id, and other products show only the
        // title, or null when there is no product.
        val productTitle = when (sourceProduct) {
            is Card -> "${sourceProduct.title} ${sourceProduct.cardNumberPart}"
            is BaseAccount -> "${sourceProduct.title} *${sourceProduct.bankProductId.takeLast(4)}"
            else -> sourceProduct?.title
        }

        // The record id joins moneyOperationId and operationName. The status is always successful
        // and processed, and the type is always an accepted unspecified transfer.
        moneyOperationResultsStorage.set(
            operation = MoneyOperationResult(
                id = "${result.moneyOperationId}$operationName",
                relatedOperationId = result.moneyOperationId,
                relatedOperationIconUrl = null,
                name = description,
                type = MoneyOperationResult.Type.Transfer.Unspecified(
                    isAccepted = true
                ),
                status = MoneyOperation.Status.Successful.Processed(null, null),
                amount = amount,
                productTitle = productTitle,
                balanceBefore = Money(
                    amount = currentBalance.amount,
                    currency = currentBalance.currency
                ),
                balanceAfter = Money(
                    amount = currentBalance.amount - amount.amount - (commission?.amount ?: 0L),
                    currency = currentBalance.currency
                ),
                commission = commission,
                availableActions = result.actions,
                withTemplatePromotion = result.withTemplatePromotion,
                templateId = templateId,
                templateChanged = result.templateChanged,
                withAutopaymentPromotion = result.withAutopaymentPromotion,
                attachCardPayload = null
            )
        )
    }

    // Loads the products, hands the source product (if found) and the result to onSuccess, then emits the result.
    private fun <T> Single<T>.onSuccessWithProduct(
        sourceId: String,
        onSuccess: (BankProduct?, T) -> Unit
    ): Single<T> {
        // The transfer result is emitted only after the products load. An error from getProducts
        // hands a null product to onSuccess, and the transfer result is still emitted.
        return flatMap { result ->
            bankProductsRepository
                .getProducts()
                .doOnError { onSuccess(null, result) }
                .doOnSuccess { products ->
                    val product = products.firstOrNull { it.bankProductId == sourceId }
                    // The first product whose id equals sourceId is used; when none matches,
                    // onSuccess receives null.
                    onSuccess(product, result)
                }
                .ignoreElement()
                .onErrorComplete()
                .andThen(Single.just(result))
        }
    }
}
