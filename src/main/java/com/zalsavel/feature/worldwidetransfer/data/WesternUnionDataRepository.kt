/*
 * Backs the worldwide transfer flow: it loads the products that can fund a transfer, fetches and
 * refreshes the transfer form scheme, validates it, and submits the transfer through one network
 * API. Before any form data is sent, it goes through toNetworkFields, and the source account
 * number is appended when the chosen product has one. getScheme has a side effect: it stores the
 * destination countries. transfer has three steps: it saves a result snapshot on success, waits
 * for the money operation details to load, and then passes the chain through products invalidation
 * for the source product. Validation uses the session held in the scheme, refreshScheme returns
 * the session from the response, and transfer takes the session from params.sessionId.
 */
package com.zalsavel.feature.worldwidetransfer.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferValidationResult
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.invalidator.products.invalidateProductsOnResult
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.storage.countryselection.CountriesStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.domain.payments.mapper.getValueForNetwork
import com.zalsavel.feature.worldwidetransfer.data.network.WesternUnionTransferApi
import com.zalsavel.feature.worldwidetransfer.data.network.entity.WesternUnionTransferRefreshRequest
import com.zalsavel.feature.worldwidetransfer.data.network.entity.WesternUnionTransferRequest
import com.zalsavel.feature.worldwidetransfer.data.network.entity.WesternUnionTransferSource
import com.zalsavel.feature.worldwidetransfer.data.network.entity.WesternUnionValidateTransferRequest
import com.zalsavel.feature.worldwidetransfer.domain.entity.CreateTransferParams
import com.zalsavel.feature.worldwidetransfer.domain.mapper.mapCountries
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData
import com.zalsavel.legacy.data.repository.transfers.mapper.operationToSourcesMapper
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.library.extensions.flatMapCompletableWithResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WesternUnionDataRepository @Inject constructor(
    private val transferApi: WesternUnionTransferApi,
    private val moneyOperationResultsStorage: MoneyOperationResultsStorage,
    private val bankProductsRepository: BankProductsRepository,
    private val countriesStorage: CountriesStorage,
    private val productsInvalidator: ProductsInvalidator,
    private val moneyOperationsFeature: MoneyOperationsFeature,
) : WesternUnionRepository {

    /**
     * Loads the user's bank products first, then fetches the sources on the IO scheduler and
     * matches them to those products with operationToSourcesMapper; only the matched products are
     * emitted.
     */
    override fun getSources(skipCache: Boolean): Single<List<BankProduct>> {
        return bankProductsRepository.getProducts()
            .flatMap { products ->
                transferApi.getSources()
                    .convert()
                    .subscribeOn(Schedulers.io())
                    .map { SourcesAndDestinations(products, operationToSourcesMapper(it)) }
            }
            .map { sourcesAndDestinations -> sourcesAndDestinations.sources.map { it.product } }
    }

    /**
     * Countries are stored inside doOnSuccess, so the storage is updated before a subscriber
     * receives the scheme.
     */
    override fun getScheme(): Single<WorldwideTransferScheme> {
        return transferApi.getScheme()
            .convert()
            .doOnSuccess { storeCountries(it) }
    }

    /**
     * When source is null, or is neither a card nor an account, no account number field is added
     * to the request.
     */
    override fun validateTransfer(
        serviceId: String,
        scheme: WorldwideTransferScheme,
        source: BankProduct?,
    ): Single<WorldwideTransferValidationResult> {
        return transferApi
            .validateTransfer(
                WesternUnionValidateTransferRequest(
                    serviceId = serviceId,
                    session = scheme.session,
                    fields = scheme.fields.toNetworkFields().useSourceAccountNumber(source?.getAccountNumber()),
                ),
            )
            .convert()
    }

    /**
     * Order matters: the result snapshot is saved as soon as the API succeeds, the chain then
     * waits on the money operation with that id, and finally passes through
     * invalidateProductsOnResult for the source product id.
     */
    override fun transfer(
        serviceId: String,
        params: CreateTransferParams,
        superToken: String?,
    ): Single<TransferResult> {
        val sessionId = params.sessionId
        return transferApi
            .transfer(
                request = WesternUnionTransferRequest(
                    serviceId = serviceId,
                    session = sessionId,
                    source = WesternUnionTransferSource(
                        source = params.source.getReferenceId(),
                        sourceType = params.source.toNetworkEntity().type.name,
                    ),
                    data = params.fields.toNetworkFields().useSourceAccountNumber(params.source.getAccountNumber()),
                ),
                superToken = superToken?.let { NetworkConstants.superToken(it) },
            )
            .convert()
            .doOnSuccess { result -> onTransferSuccess(params, result) }
            .flatMapCompletableWithResult { result -> awaitMoneyOperation(result.moneyOperationId) }
            .invalidateProductsOnResult(productsInvalidator, params.source.bankProductId)
    }

    /**
     * The service id comes from scheme.id. The returned scheme keeps every other property of the
     * input and takes only session, fields and transferParameters from the response.
     */
    override fun refreshScheme(
        scheme: WorldwideTransferScheme,
        source: BankProduct?,
    ): Single<WorldwideTransferScheme> {
        return transferApi
            .refreshScheme(
                WesternUnionTransferRefreshRequest(
                    serviceId = scheme.id,
                    session = scheme.session,
                    fields = scheme.fields.toNetworkFields().useSourceAccountNumber(source?.getAccountNumber()),
                ),
            )
            .convert()
            .map { content -> scheme.copy(
                session = content.session,
                fields = content.fields,
                transferParameters = content.transferParameters
            ) }
    }

    /**
     * The response value is discarded, so callers only see success or error.
     */
    override fun acceptSafetyWarning(): Completable {
        return transferApi.acceptSafetyWarning().ignoreElement()
    }

    private fun onTransferSuccess(params: CreateTransferParams, result: TransferResult) {
        saveTransferResult(
            product = params.source,
            result = result,
            amount = params.amount,
            commission = params.commission,
            conditionsLink = params.conditionsLink,
        )
    }

    // Only the first destination country field is looked at; countries are stored if it is a dropdown.
    private fun storeCountries(scheme: WorldwideTransferScheme) {
        // If the field is missing or is not a dropdown, the safe cast yields null and the method
        // returns without touching the storage, so any earlier list stays.
        val countryField = scheme.fields
            .firstOrNull { it.params.code == "wu_dest_country" } as? PaymentSchemeField.Sendable.Refreshable.Dropdown
            ?: return
        countriesStorage.set(countryField.dropdownFieldOptions.mapCountries())
    }

    /**
     * Appends the pair at the end without checking for an existing entry; for example, [a] with
     * "1234" becomes [a, (SOURCE_ACCOUNT_NUMBER_ID, "1234")], and a null number returns the list
     * unchanged.
     */
    private fun List<PaymentSchemeFieldData>.useSourceAccountNumber(accountNumber: String?): List<PaymentSchemeFieldData> {
        return if (accountNumber != null) {
            this + PaymentSchemeFieldData(SOURCE_ACCOUNT_NUMBER_ID, accountNumber)
        } else {
            this
        }
    }

    /**
     * Requests the operation details only to wait on them; the value is dropped, and an error from
     * the request fails the completable.
     */
    private fun awaitMoneyOperation(id: String): Completable = moneyOperationsFeature
        .getMoneyOperationDetails(id)
        .ignoreElement()

    /**
     * Only cards and accounts carry an account number; deposits and other products yield null.
     */
    private fun BankProduct.getAccountNumber(): String? = when (this) {
        is Card -> accountNumber
        is BaseAccount -> accountNumber
        else -> null
    }

    /**
     * The branches are checked in order: deposits and multi-deposits use the contract number,
     * cards and attached cards use the card id, and anything else falls back to bankProductId.
     */
    private fun BankProduct.getReferenceId(): String = when (this) {
        is Deposit -> contractNum
        is MultiDeposit -> contractNum
        is Card -> cardId
        is AttachedCard -> cardId
        else -> bankProductId
    }

    /**
     * Builds the operation record that is stored, with the balance before the transfer and the
     * projected balance after it.
     */
    private fun saveTransferResult(
        product: BankProduct,
        result: TransferResult,
        amount: Money,
        commission: Money?,
        conditionsLink: String?,
    ) {
        val currentValue = Money(
            amount = product.balance,
            currency = Money.Currency.fromCode(product.currency.name),
        )
        // Example: an account titled "Main" whose id ends in "4567" becomes "Main *4567"; an id
        // shorter than four characters is used whole.
        val productName = when (product) {
            is Card -> "${product.title} ${product.cardNumberPart}"
            is BaseAccount -> "${product.title} *${product.bankProductId.takeLast(4)}"
            else -> product.title
        }
        // A null commission counts as zero: balance 10000, amount 3000 and commission 50 give
        // 6950. The raw amounts are subtracted in the product's currency, with no conversion.
        val newValue = Money(
            amount = currentValue.amount - amount.amount - (commission?.amount ?: 0L),
            currency = currentValue.currency,
        )
        // The status is always recorded as processing, and the pre-transfer balance is stored as a
        // separate Money copy next to the new value.
        moneyOperationResultsStorage.set(
            MoneyOperationResult(
                result.moneyOperationId + "",
                result.moneyOperationId,
                null,
                "",
                MoneyOperationResult.Type.Transfer.Worldwide(true, commission, conditionsLink),
                MoneyOperation.Status.Successful.Processing(null, null),
                amount,
                productName,
                Money(
                    amount = currentValue.amount,
                    currency = currentValue.currency,
                ),
                newValue,
                commission,
                result.actions,
                result.withTemplatePromotion,
                null,
                result.templateChanged,
                result.withAutopaymentPromotion,
                null,
            ),
        )
    }

    /**
     * Keeps only Sendable fields that are not locked, in their original order. Blank values are
     * dropped, except that the promo field is sent even when empty, as ("promo", "").
     */
    private fun List<PaymentSchemeField>.toNetworkFields(): List<PaymentSchemeFieldData> {
        return asSequence()
            .mapNotNull { it as? PaymentSchemeField.Sendable }
            .filter { !it.params.isLocked && (it.getValueForNetwork().isNotBlank() || it.isPromoField()) }
            .map { PaymentSchemeFieldData(it.params.code, it.getValueForNetwork()) }
            .toList()
    }

    /**
     * Compares the field code against promoFieldCodes.
     */
    private fun PaymentSchemeField.isPromoField(): Boolean {
        return params.code in promoFieldCodes
    }
}
