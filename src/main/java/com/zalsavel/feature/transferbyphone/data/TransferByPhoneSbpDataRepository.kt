/*
 * Backs the phone-number SBP transfer flow: it loads options, source products and banks, looks up
 * the recipient, validates the transfer, calculates the commission, sends the transfer and records
 * its result. transferByPhoneSbpStorage is the shared state between steps, holding a member
 * session id, a confirm session id and a commission payload. A client lookup sets the member
 * session, validate sends it and stores the confirm session, calculateCommission stores the
 * payload, and transfer sends both the confirm session and the payload. Lookup failures clear both
 * sessions. Options, sources, banks and per-phone bank clients are cached in in-memory storages.
 */
package com.zalsavel.feature.transferbyphone.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.phone.SbpClientBanksDictionary
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.invalidator.products.invalidateProductsOnResult
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.storage.bankselection.BankSelectionStorage
import com.zalsavel.feature.data.storage.sbp.SbpClientsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.transferbyphone.data.network.TransferByPhoneApi
import com.zalsavel.feature.transferbyphone.data.network.entity.toNetworkEntity
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpStorage
import com.zalsavel.feature.transferbyphone.domain.entity.SbpOptions
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.legacy.data.exception.TransferClientNotFoundException
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.sbp.GetDefaultSbpBankRequest
import com.zalsavel.legacy.data.network.api.request.sbp.GetSbpFullNameByPhoneRequest
import com.zalsavel.legacy.data.network.api.request.sbp.ValidateSbp
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.SbpCommission
import com.zalsavel.legacy.domain.model.sbp.SbpType
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.extensions.flatMapCompletableWithResult
import com.zalsavel.library.phone.addForeignLeadingSymbol
import com.zalsavel.library.phone.satisfyPhoneFormat

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Every dependency is injected; this repository keeps no state of its own and reads and writes the
 * storages it is given.
 */
class TransferByPhoneSbpDataRepository @Inject constructor(
    private val api: Api,
    private val transferByPhoneApi: TransferByPhoneApi,
    private val transferByPhoneSbpStorage: TransferByPhoneSbpStorage,
    private val bankSelectionStorage: BankSelectionStorage,
    private val moneyOperationResultsStorage: MoneyOperationResultsStorage,
    private val bankProductsRepository: BankProductsRepository,
    private val inMemorySessionStorage: InMemorySessionStorage,
    private val sbpOptionsStorage: SbpOptionsInMemoryStorage,
    private val sbpClientsStorage: SbpClientsStorage,
    private val productsInvalidator: ProductsInvalidator,
    private val moneyOperationsFeature: MoneyOperationsFeature
) : TransferByPhoneSbpRepository {

    /**
     * Returns cached options when present; otherwise it fetches key/value pairs and builds
     * SbpOptions from them.
     */
    override fun getSbpSettings(): Single<SbpOptions> {
        // The cache check runs when the method is called, not on subscribe. doOnSuccess sits
        // before onErrorReturnItem, so the default fallback is never cached and a later call
        // fetches again. For example, {"request_fio_on_bank_change": "true"} gives
        // requestNameNeeded true, while a missing key or any value other than "true" (ignoring
        // case) gives false. With duplicate keys, associate keeps the last value.
        return sbpOptionsStorage.sbpOptions?.let { sbpOptions ->
            Single.just(sbpOptions)
        } ?: api.getSbpOptions()
            .convert()
            .map { list ->
                list.associate { it.key to it.value }
            }
            .map { map ->
                SbpOptions(
                    transferLimitations = TransferLimitations.convertSbp(map),
                    requestNameNeeded = map["request_fio_on_bank_change"]?.toBoolean()
                        ?: false
                )
            }
            .doOnSuccess { sbpOptions ->
                sbpOptionsStorage.sbpOptions = sbpOptions
            }
            .onErrorReturnItem(
                SbpOptions(
                    transferLimitations = TransferLimitations(),
                    requestNameNeeded = false
                )
            )
    }

    /**
     * Combines all user products with the SBP source mappings and returns the products that the
     * mappings resolve to sources.
     */
    override fun getSources(): Single<List<BankProduct>> {
        // Only the first operation's sources are used, and an empty list is used when there are
        // none. The fetched list is cached for the session, so later calls skip the network.
        val sourcesSingle = inMemorySessionStorage.phoneSbpSources?.let { Single.just(it) }
            ?: api.getInternalSbpProducts()
                .convert()
                .map { operations ->
                    operations.firstOrNull()?.sources.orEmpty()
                }
                .doOnSuccess { inMemorySessionStorage.phoneSbpSources = it }

        // zipWith fails if either the products request or the sources request fails.
        return bankProductsRepository.getProducts()
            .zipWith(sourcesSingle) { products, sources ->
                SourcesAndDestinations(
                    products = products,
                    mappings = sources
                ).sources.map { it.product }
            }
    }

    /**
     * Banks are cached under SbpType.EXTERNAL; the fetch and its cache write only happen on a
     * cache miss.
     */
    override fun getBanks(): Single<List<BeneficiaryBank>> {
        return bankSelectionStorage[SbpType.EXTERNAL]?.let { Single.just(it) } ?: api.getBeneficiaryBanks(false)
            .convert()
            .doOnSuccess { banks ->
                bankSelectionStorage[SbpType.EXTERNAL] = banks
            }
    }

    /**
     * Looks up the recipient at one specific bank and stores the returned member session for the
     * later validate call.
     */
    override fun getClientByPhoneAndBank(
        phone: String,
        bankId: String,
        source: BankProduct
    ): Single<TransferClient> {
        // A source without an account number fails at once with TransferClientNotFoundException
        // and makes no request. A phone that fails satisfyPhoneFormat is sent with
        // addForeignLeadingSymbol applied.
        return source.productAccountNumber?.let { accountNumber ->
            api.getSbpFullNameByPhone(
                GetSbpFullNameByPhoneRequest(
                    phoneNumber = phone.takeIf { it.satisfyPhoneFormat() }
                        ?: phone.addForeignLeadingSymbol(),
                    memberId = bankId,
                    sourceAccNum = accountNumber
                )
            )
                .convert()
                .doOnSuccess { (session) ->
                    transferByPhoneSbpStorage.sbpMemberSessionId = session
                }
                .doOnError {
                    // Both sessions are dropped so that a failed lookup cannot leave an old member
                    // or confirm id for validate or transfer to send.
                    transferByPhoneSbpStorage.sbpMemberSessionId = null
                    transferByPhoneSbpStorage.sbpConfirmSessionId = null
                }
                .map { result ->
                    result.client
                }
        } ?: Single.error(TransferClientNotFoundException())
    }

    /**
     * Finds the recipient's default bank. Unlike the bank-specific lookup, a null source or
     * account number is still sent, as a null sourceAccNum.
     */
    override fun getClientByPhone(phone: String, source: BankProduct?): Single<TransferClient> {
        val phoneNumber = phone
            .takeIf { it.satisfyPhoneFormat() }
            ?: phone.addForeignLeadingSymbol()
        // Normalising the number once keeps the request and the cache key below the same.
        return api.getDefaultBankByPhone(
            GetDefaultSbpBankRequest.Phone(
                sourceAccNum = source?.productAccountNumber,
                // An active confirm session takes precedence over the member session
                session = transferByPhoneSbpStorage.sbpConfirmSessionId
                    ?: transferByPhoneSbpStorage.sbpMemberSessionId,
                phoneNumber = phoneNumber
            )
        )
            .convert()
            .doOnSuccess { (session, _, sbpBankClients) ->
                transferByPhoneSbpStorage.sbpMemberSessionId = session
                // The bank clients are stored under the normalised phone, so readers must use that
                // same form as the key.
                sbpClientsStorage.set(phoneNumber, SbpClientBanksDictionary(sbpBankClients))
            }
            .doOnError {
                // Clears both sessions on failure, the same as in getClientByPhoneAndBank.
                transferByPhoneSbpStorage.sbpMemberSessionId = null
                transferByPhoneSbpStorage.sbpConfirmSessionId = null
            }
            .map { result ->
                result.client
            }
    }

    /**
     * Needs validate (confirm session) and calculateCommission (payload) to have run first;
     * whatever is in storage is sent as-is, including null.
     */
    override fun transfer(
        params: TransferByPhoneParams.SbpTransferParams,
        superToken: String?
    ): Single<TransferResult> {
        // The super token is wrapped by NetworkConstants.superToken only when one is given;
        // otherwise null is passed.
        return transferByPhoneApi.transferSbp(
            params.toNetworkEntity(
                session = transferByPhoneSbpStorage.sbpConfirmSessionId,
                sbpCommissionPayload = transferByPhoneSbpStorage.sbpCommissionPayload
            ),
            superToken?.let { NetworkConstants.superToken(it) }
        )
            .convert()
            .flatMapCompletableWithResult {
                // ignoreElement discards the details value, so the details request only decides
                // whether the chain continues.
                moneyOperationsFeature.getMoneyOperationDetails(it.moneyOperationId)
                    .ignoreElement()
            }
            .doOnSuccess { transferResult ->
                transferByPhoneSbpStorage.sbpConfirmSessionId = null
                // The confirm session is cleared only on success, then the result is stored from
                // the params and the server response.
                saveTransferResult(params, transferResult)
            }
            .invalidateProductsOnResult(
                productsInvalidator = productsInvalidator,
                params.source.bankProductId
            )
    }

    /**
     * fromAction defers the clearing until subscription; calling without subscribing changes
     * nothing.
     */
    override fun cancelTransfer(): Completable {
        return Completable.fromAction { transferByPhoneSbpStorage.sbpConfirmSessionId = null }
    }

    /**
     * Sends the transfer for validation with the member session and stores the confirm session
     * needed by transfer.
     */
    override fun validate(
        source: BankProduct,
        phone: String,
        amount: Money,
        comment: String?,
        bank: BeneficiaryBank
    ): Single<TransferClient> {
        // A null or empty comment is sent as null. The amount is converted with
        // MoneyUtils.longMoneyToDouble before sending.
        return source.productAccountNumber?.let { accountNumber ->
            transferByPhoneApi.validateSbp(
                request = ValidateSbp.PhoneRequest(
                    phoneNumber = phone.takeIf { it.satisfyPhoneFormat() }
                        ?: phone.addForeignLeadingSymbol(),
                    memberId = bank.id,
                    amount = MoneyUtils.longMoneyToDouble(amount.amount),
                    sourceAccNum = accountNumber,
                    session = transferByPhoneSbpStorage.sbpMemberSessionId,
                    comment = comment.takeUnless { it.isNullOrEmpty() }
                )
            )
                .map { result ->
                    transferByPhoneSbpStorage.sbpConfirmSessionId = result.response()?.body()
                        ?.data
                        ?.convert()
                        ?.first
                    // The confirm id is read from the raw body before convert, so it becomes null
                    // when the response or body is absent. The response passes on unchanged, and
                    // the client is the second element of the converted pair.
                    result
                }
                .convert()
                .map { it.second }
        } ?: Single.error(TransferClientNotFoundException())
    }

    /**
     * The returned commission payload is stored so that transfer can send it back.
     */
    override fun calculateCommission(
        source: BankProduct,
        amount: Money
    ): Single<SbpCommission> {
        // The source's network form supplies the type and value parameters of the request.
        return source.toNetworkEntity().run {
            transferByPhoneApi.calculateSbpCommission(
                sourceType = type,
                sourceValue = value,
                amount = MoneyUtils.longMoneyToDouble(amount.amount)
            )
                .convert()
                .doOnSuccess { sbpCommission ->
                    transferByPhoneSbpStorage.sbpCommissionPayload = sbpCommission.payload
                }
        }
    }

    /**
     * Builds and stores a MoneyOperationResult from the request params, since the transfer
     * response does not carry them.
     */
    private fun saveTransferResult(
        transferData: TransferByPhoneParams.SbpTransferParams,
        transferResult: TransferResult
    ) {
        // Cards show the title plus cardNumberPart; accounts show the title plus the last four
        // characters of bankProductId, so "Salary" with id ending "1234" gives "Salary *1234".
        val name = when (val source = transferData.source) {
            is Card -> "${source.title} ${source.cardNumberPart}"
            is BaseAccount -> "${source.title} *${source.bankProductId.takeLast(4)}"
            else -> source.title
        }
        // The remaining balance subtracts the amount and the commission (0 when null): balance
        // 10000, amount 5000, commission 50 gives 4950. It takes the transfer amount's currency,
        // while the earlier balance below uses the source's currency code.
        val balance = Money(
            transferData.source.balance - transferData.amount.amount - (transferData.commission?.amount
                ?: 0),
            transferData.amount.currency
        )
        // The first id joins moneyOperationId and operationName as strings, for example "123" and
        // "Transfer" give "123Transfer". The status is always Successful.Processing.
        moneyOperationResultsStorage.set(
            MoneyOperationResult(
                transferResult.moneyOperationId + transferData.operationName,
                transferResult.moneyOperationId,
                null,
                transferData.operationName,
                MoneyOperationResult.Type.Transfer.ByPhoneSbp(
                    isAccepted = true,
                    commission = transferData.commission,
                    phone = transferData.phone,
                    beneficiaryBank = transferData.bank.name,
                    beneficiaryName = transferData.clientName
                ),
                MoneyOperation.Status.Successful.Processing(null, null),
                transferData.amount,
                name,
                Money(
                    transferData.source.balance,
                    Money.Currency.fromCode(transferData.source.currency.name)
                ),
                balance,
                transferData.commission,
                transferResult.actions,
                transferResult.withTemplatePromotion,
                transferData.templateId,
                transferResult.templateChanged,
                transferResult.withAutopaymentPromotion,
                null
            )
        )
    }
}
