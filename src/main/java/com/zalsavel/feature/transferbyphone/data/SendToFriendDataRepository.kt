/*
 * Implements the send-to-friend repository over SendToFriendApi, and caches limits and payment
 * sources in SendToFriendStorage so later calls skip the network. getSources combines bank
 * products with the cached or fetched payment sources and returns the products behind those
 * sources. transfer posts the request, stores a locally built MoneyOperationResult, fetches that
 * operation's details and then invalidates the source product. The commission call goes straight
 * to the API each time, with nothing cached.
 */
package com.zalsavel.feature.transferbyphone.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.invalidator.products.invalidateProductsOnResult
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.transferbyphone.data.network.SendToFriendApi
import com.zalsavel.feature.transferbyphone.data.network.entity.toNetworkEntity
import com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository
import com.zalsavel.feature.transferbyphone.domain.SendToFriendStorage
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.flatMapCompletableWithResult

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class SendToFriendDataRepository @Inject constructor(
    private val api: SendToFriendApi,
    private val sendToFriendStorage: SendToFriendStorage,
    private val moneyOperationResultsStorage: MoneyOperationResultsStorage,
    private val bankProductsRepository: BankProductsRepository,
    private val productsInvalidator: ProductsInvalidator,
    private val moneyOperationsFeature: MoneyOperationsFeature,
) : SendToFriendRepository {

    /**
     * Sends the source's network value, the amount as a double and the currency code, and converts
     * the API response into Money.
     */
    override fun calculateCommission(
        source: BankProduct,
        amount: Money
    ): Single<Money> =
        api.calculateCommission(
            source = source.toNetworkEntity().value,
            amount = amount.toDouble(),
            currency = amount.currency.code
        ).convert()

    /**
     * doOnSuccess sits before onErrorReturn, so only fetched limits are cached; a failed fetch
     * gives the default TransferLimitations and the next call asks the network again.
     */
    override fun getMinMaxAmount(): Single<TransferLimitations> =
        sendToFriendStorage.limits?.let { Single.just(it) }
            ?: api.getLimits().convert()
                .map { limits -> limits.associate { it.key to it.value } }
                .map { TransferLimitations.convertSendToFriend(it) }
                .doOnSuccess { sendToFriendStorage.limits = it }
                .onErrorReturn { TransferLimitations() }

    /**
     * zipWith needs both sides to succeed, so a bank-products failure fails the whole call.
     * loadPaymentSources never errors, because it falls back to an empty list.
     */
    override fun getSources(): Single<List<BankProduct>> =
        bankProductsRepository.getProducts()
            .zipWith(loadPaymentSources()) { bankProducts, sources ->
                SourcesAndDestinations(bankProducts, sources)
                    .sources
                    .map(SchemeSource::product)
            }

    /**
     * A null superToken is sent as null; a present one is wrapped by NetworkConstants.superToken
     * first. The local result is saved in doOnSuccess, before the details fetch starts, so it
     * exists even if that fetch fails. The source product is invalidated by its bankProductId.
     */
    override fun transfer(
        params: TransferByPhoneParams.SendToFriendTransferParams,
        superToken: String?
    ): Single<TransferResult> =
        api
            .transfer(
                superToken = superToken?.let { NetworkConstants.superToken(it) },
                request = params.toNetworkEntity()
            )
            .convert()
            .doOnSuccess { saveTransferResult(params, it) }
            .flatMapCompletableWithResult {
                // Uses the moneyOperationId from the transfer response.
                fetchMoneyOperationDetails(it.moneyOperationId)
            }
            .invalidateProductsOnResult(productsInvalidator, params.source.bankProductId)

    /**
     * ignoreElement drops the details value, so only completion or error of the fetch reaches the
     * transfer chain.
     */
    private fun fetchMoneyOperationDetails(operationId: String): Completable =
        moneyOperationsFeature.getMoneyOperationDetails(operationId).ignoreElement()

    /**
     * Only the first element's sources are used, and a response with no elements yields an empty
     * list. That empty list counts as a success and is cached. A failed request also yields an
     * empty list, but it is not cached, so the next call retries.
     */
    private fun loadPaymentSources(): Single<List<Source>> =
        sendToFriendStorage.sources?.let { Single.just(it) }
            ?: api.getPaymentSources()
                .convert()
                .map { operations ->
                    operations.firstOrNull()
                        ?.sources
                        ?: emptyList()
                }
                .doOnSuccess { sendToFriendStorage.sources = it }
                .onErrorReturn { _ -> emptyList() }

    @Suppress("MagicNumber")
    private fun saveTransferResult(
        params: TransferByPhoneParams.SendToFriendTransferParams,
        result: TransferResult
    ) {
        val source = params.source

        // Builds the label from the product type: a card shows its title and cardNumberPart, an
        // account shows its title, "*" and the last four characters of bankProductId, and any
        // other product shows only its title.
        val destination = when (source) {
            is Card -> "${source.title} ${source.cardNumberPart}"
            is BaseAccount -> "${source.title} *${source.bankProductId.takeLast(4)}"
            else -> source.title
        }

        // Estimates the balance after the transfer, with a missing commission counted as 0. For
        // example, a balance of 10000, an amount of 3000 and a commission of 50 give 6950. The sum
        // uses raw amounts, with no currency conversion.
        val balance = params.source.balance -
            params.amount.amount -
            (params.commission?.amount ?: 0L)

        // The stored key joins moneyOperationId and operationName directly. The operation is
        // recorded as accepted with a Processing status. The balance before uses the source's own
        // currency, resolved from its name, while the balance after uses the transfer amount's
        // currency.
        moneyOperationResultsStorage.set(
            MoneyOperationResult(
                "${result.moneyOperationId}${params.operationName}",
                result.moneyOperationId,
                null,
                params.operationName,
                MoneyOperationResult.Type.Transfer.SendToFriend(
                    isAccepted = true,
                    phone = params.phone
                ),
                MoneyOperation.Status.Successful.Processing(
                    value = null,
                    description = null
                ),
                params.amount,
                destination,
                Money(
                    amount = params.source.balance,
                    currency = Money.Currency.fromCode(
                        params.source.currency.name
                    )
                ),
                Money(
                    amount = balance,
                    currency = params.amount.currency
                ),
                params.commission,
                result.actions,
                result.withTemplatePromotion,
                params.templateId,
                result.templateChanged,
                result.withAutopaymentPromotion,
                null,
            )
        )
    }
}
