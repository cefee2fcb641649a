/*
 * Implements the card-to-card transfer repository on top of two Retrofit APIs, several session
 * caches and the money-operations feature. Each transfer entry point sends one request and
 * converts the response wrapper to a TransferResult. It then runs checkOperationDetails with the
 * new operation id and reloads source products through getSources, so the matching product's
 * balance can be written with the result into moneyOperationResultsStorage. Bank info, issuer
 * country, options and BIN lookups read their cache first or fill it on success. Feature flags
 * choose between 3-D Secure 1 and 2 endpoints and decide whether a beneficiary name is sent.
 */
package com.zalsavel.feature.transfercardtocard.data

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAnotherInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAttachInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferClient
import com.zalsavel.domain.entity.transfers.cardtocard.TransferExternalForeignCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalAnotherCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalAttachCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalForeignCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferRefinanceCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferRepeatParameters
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.invalidator.products.invalidateProductsOnResult
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.converter.toValidateRequestNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductValueNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.data.storage.bankinfo.BankInfoInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.transfercardtocard.data.network.TransferCardToCardApi
import com.zalsavel.feature.transfercardtocard.data.network.entity.GetTransferClientRequest
import com.zalsavel.feature.transfercardtocard.data.network.entity.GooglePaymentRequest
import com.zalsavel.feature.transfercardtocard.data.network.entity.SamsungPaymentRequest
import com.zalsavel.feature.transfercardtocard.data.network.entity.TransferCardToCardRequest
import com.zalsavel.feature.transfercardtocard.domain.BankBinsStorage
import com.zalsavel.feature.transfercardtocard.domain.CardIssueCountryStorage
import com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository
import com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage
import com.zalsavel.feature.transfercardtocard.domain.entity.BankBins
import com.zalsavel.feature.transfercardtocard.domain.entity.SchemeRequisites
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferCardToCardDomainEntity
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferRepeatDomainEntity
import com.zalsavel.feature.transfercardtocard.domain.mappers.schemeRequisitesDomainMapper
import com.zalsavel.feature.transfercardtocard.domain.mappers.toLegacyCommissionTypeMapper
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.transfers.external_p2p.Secure3DRepeatRequest
import com.zalsavel.legacy.data.network.api.request.transfers.repeat.TransferRepeatRequest
import com.zalsavel.legacy.data.network.api.request.transfers.validate.ValidateTransferRequest
import com.zalsavel.legacy.data.repository.transfers.mapper.operationToSourcesMapper
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.legacy.domain.model.transfers.info.KeyValueEntry
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.extensions.flatMapCompletableWithResult
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Every collaborator is constructor-injected and the class has no fields of its own, so all
 * caching lives in the injected storages and sessionStorage.
 */
@Suppress("LongParameterList")
internal class TransferCardToCardDataRepository @Inject constructor(
    private val api: Api,
    private val cardToCardApi: TransferCardToCardApi,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val moneyOperationResultsStorage: MoneyOperationResultsStorage,
    private val storage: TransferCardToCardStorage,
    private val bankProductsRepository: BankProductsRepository,
    private val sessionStorage: InMemorySessionStorage,
    private val restrictionsRepository: RestrictionsRepository,
    private val cardIssueCountryStorage: CardIssueCountryStorage,
    private val bankBinsStorage: BankBinsStorage,
    private val banksInfoStorage: BankInfoInMemoryStorage,
    private val productsInvalidator: ProductsInvalidator,
    private val moneyOperationsFeature: MoneyOperationsFeature
) : TransferCardToCardRepository {

    /**
     * Asks the server whether a transfer between the two products is allowed for this operation
     * type. convertOperationResult reduces the response to a Completable, so callers get success
     * or failure but no payload.
     */
    override fun validate(
        sourceId: String,
        destinationId: String,
        operationType: MoneyOperation.Type
    ): Completable {
        return api.validateTransfer(
            ValidateTransferRequest(sourceId, destinationId, operationType.toValidateRequestNetworkEntity())
        ).convertOperationResult()
    }

    /**
     * Pass-through to the 3-D Secure 2 method-state endpoint. convert() unwraps the response to
     * the String named as the wrapper's domain type.
     */
    override fun get3DS2MethodState(threeDSMethodData: String): Single<String> {
        return cardToCardApi.get3DS2MethodState(threeDSMethodData).convert()
    }

    /**
     * Pass-through that marks the 3-D Secure 2 method step complete for the operation id and
     * returns the resulting 3DS2 data.
     */
    override fun complete3DS2Method(idDigital: String): Single<Secure3DResult.Secure3D2Result> {
        return cardToCardApi.complete3DS2Method(idDigital).convert()
    }

    /**
     * Sends a same-bank or to-number transfer and records its result.
     * TransferCardToCardRequest.create must return non-null for these parameters, otherwise the !!
     * throws before any request is built. A present superToken is formatted by
     * NetworkConstants.superToken into the Authorization header. A null token leaves that header
     * out, because Retrofit skips null header values.
     */
    override fun transfer(
        transferDomainEntity: TransferCardToCardDomainEntity,
        superToken: String?
    ): Single<TransferResult> {
        // Read once, when transfer is called rather than on subscription, and sent as the four
        // X-Device-* headers.
        val deviceInfo: DeviceInfo = deviceInfoRepository.getDeviceInfo()

        // Only TransferInternalInternalCardParameters goes to the internal card-to-card endpoint.
        // Every other parameter type goes to the external p2p endpoint.
        val transferSingle =
            if (transferDomainEntity.transferParameters is TransferInternalInternalCardParameters) {
                cardToCardApi.transferCardToCard(
                    TransferCardToCardRequest.create(transferDomainEntity.transferParameters)!!,
                    superToken?.let(NetworkConstants::superToken),
                    deviceInfo.deviceId,
                    deviceInfo.osVersion,
                    deviceInfo.deviceModel,
                    deviceInfo.locale,
                )
            } else {
                cardToCardApi.transferCardToNumber(
                    TransferCardToCardRequest.create(transferDomainEntity.transferParameters)!!,
                    superToken?.let(NetworkConstants::superToken),
                    deviceInfo.deviceId,
                    deviceInfo.osVersion,
                    deviceInfo.deviceModel,
                    deviceInfo.locale,
                )
            }

        // The product list is fetched only after the transfer call and the operation-details check
        // have succeeded. getVirtualCardNumber picks the product id used both for the balance
        // lookup in storeResult and for invalidateProductsOnResult.
        return transferSingle
            .convert()
            .flatMapCompletableWithResult { checkOperationDetails(it.moneyOperationId) }
            .withSourceCallback(getVirtualCardNumber(transferDomainEntity.transferParameters)) { product, result ->
                storeResult(
                    product = product,
                    result = result,
                    amount = transferDomainEntity.transferParameters.amount,
                    commission = transferDomainEntity.transferParameters.commission,
                    operationName = transferDomainEntity.operationName,
                    attachCardTransferData = transferDomainEntity.attachCardTransferData,
                    templateId = transferDomainEntity.transferParameters.templateId
                )
            }
            .invalidateProductsOnResult(
                productsInvalidator,
                getVirtualCardNumber(transferDomainEntity.transferParameters)
            )
    }

    /**
     * Same pipeline as transfer, but always posts to the internal-to-foreign endpoint whatever the
     * parameter type. It carries the same non-null requirement on
     * TransferCardToCardRequest.create.
     */
    override fun foreignTransfer(
        transferDomainEntity: TransferCardToCardDomainEntity,
        superToken: String?
    ): Single<TransferResult> {
        val deviceInfo = deviceInfoRepository.getDeviceInfo()

        return cardToCardApi
            .transferInternalForeign(
                TransferCardToCardRequest.create(transferDomainEntity.transferParameters)!!,
                superToken?.let(NetworkConstants::superToken),
                deviceInfo.deviceId,
                deviceInfo.osVersion,
                deviceInfo.deviceModel,
                deviceInfo.locale,
            )
            .convert()
            .flatMapCompletableWithResult { checkOperationDetails(it.moneyOperationId) }
            .withSourceCallback(getVirtualCardNumber(transferDomainEntity.transferParameters)) { product, result ->
                storeResult(
                    product = product,
                    result = result,
                    amount = transferDomainEntity.transferParameters.amount,
                    commission = transferDomainEntity.transferParameters.commission,
                    operationName = transferDomainEntity.operationName,
                    attachCardTransferData = transferDomainEntity.attachCardTransferData,
                    templateId = transferDomainEntity.transferParameters.templateId
                )
            }
            .invalidateProductsOnResult(
                productsInvalidator,
                getVirtualCardNumber(transferDomainEntity.transferParameters)
            )
    }

    /**
     * Repeats an earlier operation identified by idDigital. The product looked up for the stored
     * balance is payerId itself rather than an id derived from transfer parameters.
     */
    override fun repeat(transferRepeatDomainEntity: TransferRepeatDomainEntity): Single<TransferResult> {
        return repeatTransfer(
            idDigital = transferRepeatDomainEntity.idDigital,
            payerId = transferRepeatDomainEntity.payerId,
            amount = transferRepeatDomainEntity.amount,
            beneficiaryName = transferRepeatDomainEntity.beneficiaryName,
            templateId = transferRepeatDomainEntity.templateId
        )
            .flatMapCompletableWithResult { checkOperationDetails(it.moneyOperationId) }
            .withSourceCallback(transferRepeatDomainEntity.payerId) { product, result ->
                storeResult(
                    product = product,
                    result = result,
                    amount = transferRepeatDomainEntity.amount,
                    commission = transferRepeatDomainEntity.commission,
                    operationName = transferRepeatDomainEntity.operationName,
                    attachCardTransferData = transferRepeatDomainEntity.attachCardTransferData,
                    templateId = transferRepeatDomainEntity.templateId
                )
            }
    }

    /**
     * Credits the beneficiary card from a payment credential. The request takes a Double, so the
     * Long money amount goes through MoneyUtils.longMoneyToDouble. The beneficiary card is the
     * product whose balance is recorded, with type SamsungPay.
     */
    override fun samsungPayment(
        credential: String,
        operationName: String,
        beneficiary: String,
        amount: Money
    ): Single<TransferResult> {
        return cardToCardApi.samsungPayment(
            SamsungPaymentRequest(
                paymentCredential = credential,
                beneficiaryVirtualCardNum = beneficiary,
                amount = MoneyUtils.longMoneyToDouble(amount.amount)
            )
        )
            .convert()
            .flatMapCompletableWithResult { checkOperationDetails(it.moneyOperationId) }
            .withSourceCallback(beneficiary) { product, result ->
                storePaymentResult(product, result, amount, operationName, MoneyOperationResult.Type.SamsungPay)
            }
    }

    /**
     * Same flow as samsungPayment, but sends paymentData to the googlePayment endpoint and records
     * type GooglePay.
     */
    override fun googlePayment(
        paymentData: String,
        operationName: String,
        beneficiary: String,
        amount: Money
    ): Single<TransferResult> {
        return cardToCardApi.googlePayment(
            GooglePaymentRequest(
                paymentData = paymentData,
                beneficiaryVirtualCardNum = beneficiary,
                amount = MoneyUtils.longMoneyToDouble(amount.amount)
            )
        )
            .convert()
            .flatMapCompletableWithResult { checkOperationDetails(it.moneyOperationId) }
            .withSourceCallback(beneficiary) { product, result ->
                storePaymentResult(product, result, amount, operationName, MoneyOperationResult.Type.GooglePay)
            }
    }

    /**
     * Any error while loading restrictions is turned into true, so a failed restrictions call
     * reports P2P transfers as available.
     */
    override fun isAvailable(): Single<Boolean> {
        return restrictionsRepository
            .getRestrictions()
            .map { it.isP2PTransferAvailable }
            .onErrorReturnItem(true)
    }

    /**
     * Exposes the stream held by TransferCardToCardStorage, which saveAttachCardTransferData
     * feeds.
     */
    override fun getAttachCardTransferData(): Observable<MoneyOperationResult.AttachCardPayload> {
        return storage.getAttachCardTransferData()
    }

    /**
     * Branch order matters. TransferExternalForeignCardParameters always uses the foreign 3-D
     * Secure 1 endpoint, even while secure3D2Feature is on. Other parameter types use the 3DS2
     * endpoint only while that flag is enabled, and the external p2p 3DS1 endpoint otherwise.
     */
    override fun get3DSData(transferParameters: TransferParameters): Single<Secure3DResult> {
        return when {
            transferParameters is TransferExternalForeignCardParameters -> {
                cardToCardApi.getExternalForeignP2p3DSecureData(
                    request = TransferCardToCardRequest.create(transferParameters)!!
                )
                    .convert()
            }
            flipperPointIsEnabled(Features.secure3D2Feature) -> {
                cardToCardApi.get3DS2Data(
                    request = TransferCardToCardRequest.create(transferParameters)!!
                )
                    .convert()
            }
            else -> {
                cardToCardApi.getExternalP2p3DSecureData(
                    request = TransferCardToCardRequest.create(transferParameters)!!
                )
                    .convert()
            }
        }
    }

    /**
     * Builds one repeat request and sends it to the 3DS2 or 3DS1 repeat endpoint depending on
     * secure3D2Feature. Foreign repeats have no separate branch here.
     */
    override fun getRepeat3DSData(transferRepeatParameters: TransferRepeatParameters): Single<Secure3DResult> {
        // beneficiaryName is sent only while p2pCheckBeneficiaryName is enabled; otherwise takeIf
        // yields null.
        val request = Secure3DRepeatRequest(
            idDigital = transferRepeatParameters.moneyOperationId,
            beneficiaryCardNum = transferRepeatParameters.beneficiaryCardNum,
            beneficiaryAttachedCardId = transferRepeatParameters.beneficiaryAttachedCardId,
            beneficiaryVirtualCardNum = transferRepeatParameters.beneficiaryVirtualCardNum,
            beneficiaryName = transferRepeatParameters.beneficiaryName
                .takeIf { flipperPointIsEnabled(Features.p2pCheckBeneficiaryName) },
            payerAttachedCardId = transferRepeatParameters.payerAttachedCardId,
            payerCardNum = transferRepeatParameters.payerCardNum,
            payerExpMonth = transferRepeatParameters.payerExpMonth,
            payerExpYear = transferRepeatParameters.payerExpYear,
            payerCvc = transferRepeatParameters.payerCvc,
            amount = transferRepeatParameters.amount,
            templateId = transferRepeatParameters.templateId
        )
        return if (flipperPointIsEnabled(Features.secure3D2Feature)) {
            cardToCardApi.getRepeat3DS2Data(request = request).convert()
        } else {
            cardToCardApi.getExternalP2pRepeat3DSecureData(request = request).convert()
        }
    }

    /**
     * Compares the first six characters of the card number with the BIN list stored under the key
     * "openbank" by loadBanksInfo. For example, "4276123412341234" checks "427612". Until that
     * list is loaded, get returns an empty list and the answer is false. A number shorter than six
     * characters is compared whole.
     */
    override fun isIssuedByOpenBank(cardNumber: String): Boolean {
        return bankBinsStorage.get("openbank")
            .contains(cardNumber.take(6))
    }

    /**
     * Returns the bank list from banksInfoStorage when it is filled; otherwise it loads the list
     * and stores it there on success.
     */
    override fun getBanksInfo(): Single<List<LegacyBankInfo>> {
        // defer moves the isEmpty check to subscription time, so a Single created before the cache
        // is filled still reads the cache when subscribed later.
        return Single.defer {
            if (banksInfoStorage.isEmpty()) {
                api.getBanksInfo()
                    .convert()
                    .doOnSuccess(banksInfoStorage::set)
            } else {
                Single.just(banksInfoStorage.get())
            }
        }
    }

    /**
     * Always goes to the network. Unlike getBanksInfo, it writes only the per-bank BIN lists, into
     * bankBinsStorage and not banksInfoStorage. isIssuedByOpenBank depends on this call having
     * succeeded.
     */
    override fun loadBanksInfo(): Single<List<LegacyBankInfo>> {
        return api.getBanksInfo()
            .convert()
            .doOnSuccess { storeBankBins(it) }
    }

    /**
     * Sends the full card number in the request body and returns the client the server resolves
     * for it.
     */
    override fun getTransferClient(cardNumber: String): Single<TransferClient> {
        return cardToCardApi.getTransferClient(GetTransferClientRequest(cardNumber)).convert()
    }

    /**
     * Joins the repository's bank products with the EXTERNAL_P2P sources-and-destinations response
     * through operationToSourcesMapper, then returns the products of the resulting sources list.
     */
    override fun getDestinations(): Single<List<BankProduct>> {
        return bankProductsRepository.getProducts()
            .flatMap { products ->
                cardToCardApi.getExternalSourcesAndDestinations()
                    .convert()
                    .map { SourcesAndDestinations(products, operationToSourcesMapper(it)) }
            }
            .map { it.toProductList() }
    }

    /**
     * Requests history-based suggestions of type P2P_EXTERNAL.
     */
    override fun getSuggestions(): Single<List<Suggestion>> {
        return cardToCardApi.getSuggestions(P2P_EXTERNAL).convert()
    }

    override fun getOperationDetails(idDigital: String): Single<DetailedMoneyOperation> {
        return cardToCardApi.getDetailedOperation(idDigital).convert()
    }

    /**
     * Limits come from the options map cached in the session. Any load or conversion error yields
     * a default TransferLimitations() instead of an error.
     */
    override fun getTransferMinMaxAmount(): Single<TransferLimitations> {
        return getCachedOptions()
            .map { TransferLimitations.convert(it, true) }
            .onErrorReturnItem(TransferLimitations())
    }

    /**
     * Same options source as getTransferMinMaxAmount but converted with convertRefinance, with the
     * same fallback to a default TransferLimitations() on error.
     */
    override fun getRefinanceMinMaxAmount(): Single<TransferLimitations> {
        return getCachedOptions()
            .map { TransferLimitations.convertRefinance(it) }
            .onErrorReturnItem(TransferLimitations())
    }

    /**
     * Both commission endpoints get the same request: the operation type, source and destination
     * ids tagged with their mapped commission types, the amount as a Double with its currency, and
     * the optional operation id.
     */
    override fun calculateCommission(
        parameters: TransferParameters,
        moneyOperationId: String?
    ): Single<Money> {
        // Internal-internal, internal-another and internal-attach parameter types count as
        // internal. Every other type, such as foreign or refinance, uses the external-p2p
        // commission endpoint.
        val isInternal = parameters is TransferInternalInternalCardParameters ||
            parameters is TransferInternalAnotherCardParameters ||
            parameters is TransferInternalAttachCardParameters
        val request = GetCommission.CommonTransferRequest(
            operationType = parameters.operationType.toNetworkEntity(),
            source = ProductValueNetworkEntity(
                toLegacyCommissionTypeMapper(parameters.sourceCommissionType),
                parameters.sourceId
            ),
            destination = ProductValueNetworkEntity(
                toLegacyCommissionTypeMapper(parameters.destinationCommissionType),
                parameters.destinationId
            ),
            amount = parameters.amount.toDouble(),
            currency = parameters.amount.currency,
            idDigital = moneyOperationId
        )
        val commissionSingle = if (isInternal) {
            cardToCardApi.calculateCommission(request)
        } else {
            cardToCardApi.calculateExternalCommission(request)
        }
        return commissionSingle.convert()
    }

    /**
     * Joins bank products with the P2P sources response and keeps only the products of the sources
     * list.
     */
    override fun getSources(): Single<List<BankProduct>> {
        return bankProductsRepository.getProducts()
            .flatMap { products ->
                cardToCardApi.getSourcesAndDestinations()
                    .convert()
                    .map { SourcesAndDestinations(products, operationToSourcesMapper(it)) }
            }
            .map { it.toSourceProducts() }
    }

    /**
     * Same join as getSources, but against the REFINANCE_P2P sources response.
     */
    override fun getSourcesForRefinance(): Single<List<BankProduct>> {
        return bankProductsRepository.getProducts()
            .flatMap { products ->
                cardToCardApi.getRefinanceSourcesAndDestinations()
                    .convert()
                    .map { SourcesAndDestinations(products, operationToSourcesMapper(it)) }
            }
            .map { it.toRefinanceProducts() }
    }

    /**
     * Caches by the first nine characters of the card number, so cards sharing that prefix reuse
     * one lookup. For example, "2200123456789012" is keyed as "220012345".
     */
    override fun getCardIssuerCountry(cardNumber: String): Single<Country> {
        val bin = cardNumber.take(9)
        // The cache is checked when this method is called, not on subscription. The cache is
        // written only in doOnSuccess, so a failed lookup is retried on the next call.
        return if (!cardIssueCountryStorage.contains(bin)) {
            cardToCardApi.getCardIssuerCountry(bin)
                .convert()
                .doOnSuccess { saveCardIssuerCountry(bin, it) }
        } else {
            Single.just(cardIssueCountryStorage.get(bin))
        }
    }

    /**
     * Pushes the payload into the storage stream that getAttachCardTransferData exposes.
     */
    override fun saveAttachCardTransferData(attachCardTransferData: MoneyOperationResult.AttachCardPayload) {
        storage.updateAttachedCardTransferData(attachCardTransferData)
    }

    /**
     * A null operationId short-circuits to None with no network call. Otherwise the details are
     * fetched, and any type other than DetailedMoneyOperation.Transfer.Card reaches
     * schemeRequisitesDomainMapper as null. toOptional turns a null mapper result into None and
     * anything else into Some.
     */
    override fun getRequisites(operationId: String?): Single<Optional<SchemeRequisites>> {
        if (operationId == null) {
            return Single.just<Optional<SchemeRequisites>>(None)
        }
        return moneyOperationsFeature.getMoneyOperationDetails(operationId)
            .map { schemeRequisitesDomainMapper(it as? DetailedMoneyOperation.Transfer.Card).toOptional() }
    }

    /**
     * Builds the local result record for a finished transfer from the product passed in and saves
     * it to moneyOperationResultsStorage. Transfer, foreignTransfer and repeat call it without
     * success or type, so those come from the interface's declared defaults.
     */
    override fun storeResult(
        product: BankProduct?,
        result: TransferResult,
        amount: Money,
        commission: Money?,
        operationName: String,
        attachCardTransferData: MoneyOperationResult.AttachCardPayload?,
        success: Boolean,
        type: MoneyOperationResult.Type,
        templateId: String?
    ) {
        // A null product gives ZERO_MONEY as the old balance. Otherwise the product's currency
        // name is resolved through Money.Currency.fromCode.
        val oldBalance = product?.let {
            Money(
                amount = it.balance,
                currency = Money.Currency.fromCode(it.currency.name)
            )
        } ?: ZERO_MONEY
        // Only cards get a product title, built as "<title> <cardNumberPart>". Any other product,
        // or null, gives a null title.
        val cardDescription = product
            .let { it as? Card }
            ?.run { "$title $cardNumberPart" }
        // FromExternalCard adds the amount to the old balance. Every other type subtracts the
        // amount plus the commission, counting a missing commission as 0. For example, old 10000,
        // amount 2500 and commission 100 give 7400 for an outgoing transfer and 12500 for
        // FromExternalCard. The new balance always takes the transfer amount's currency.
        val newBalance = when (type) {
            is MoneyOperationResult.Type.Transfer.FromExternalCard -> Money(
                amount = oldBalance.amount + amount.amount,
                currency = amount.currency
            )
            else -> Money(
                amount = oldBalance.amount - (amount.amount + (commission?.amount ?: 0L)),
                currency = amount.currency
            )
        }

        // The record id is the operation id with the operation name appended; for example, "123"
        // and "Transfer" give "123Transfer".
        moneyOperationResultsStorage.set(
            MoneyOperationResult(
                id = result.moneyOperationId.plus(operationName),
                relatedOperationId = result.moneyOperationId,
                relatedOperationIconUrl = null,
                name = operationName,
                type = type,
                status = if (success) {
                    // success chooses between a processing status and an error status, both
                    // created with null details.
                    MoneyOperation.Status.Successful.Processing(null, null)
                } else {
                    MoneyOperation.Status.Unsuccessful.Error(null, null)
                },
                amount = amount,
                productTitle = cardDescription,
                balanceBefore = Money(
                    amount = oldBalance.amount,
                    currency = oldBalance.currency
                ),
                balanceAfter = newBalance,
                commission = commission,
                availableActions = result.actions,
                withTemplatePromotion = result.withTemplatePromotion,
                templateChanged = result.templateChanged,
                withAutopaymentPromotion = result.withAutopaymentPromotion,
                attachCardPayload = attachCardTransferData,
                templateId = templateId
            )
        )
    }

    /**
     * Returns the options map held in sessionStorage, or loads and stores it. defer makes the null
     * check run on each subscription.
     */
    private fun getCachedOptions(): Single<Map<String, String>> {
        return Single.defer {
            sessionStorage.options?.let { Single.just(it) } ?: loadOptions()
        }
    }

    /**
     * Chooses the product id whose balance is recorded and whose products are invalidated.
     * Internal-internal, internal-foreign and refinance use the source card. Internal-to-another,
     * internal-to-attach and external-foreign use the payer card. Another-to-internal and
     * attach-to-internal use the beneficiary card. Any other type gives null, so no product
     * matches.
     */
    private fun getVirtualCardNumber(parameters: TransferParameters): String? {
        return when (parameters) {
            is TransferInternalInternalCardParameters -> parameters.sourceVirtualCardNum
            is TransferInternalForeignCardParameters -> parameters.sourceVirtualCardNum
            is TransferAnotherInternalCardParameters -> parameters.beneficiaryVirtualCardNum
            is TransferInternalAnotherCardParameters -> parameters.payerVirtualCardNum
            is TransferInternalAttachCardParameters -> parameters.payerVirtualCardNum
            is TransferExternalForeignCardParameters -> parameters.payerCardNum
            is TransferAttachInternalCardParameters -> parameters.beneficiaryVirtualCardNum
            is TransferRefinanceCardParameters -> parameters.sourceId
            else -> null
        }
    }

    /**
     * The key-value list becomes a map, where associate keeps the last value for a repeated key.
     * The map is written to the session only on success.
     */
    private fun loadOptions(): Single<Map<String, String>> {
        return api.getOptions().convert().map { it.toOptionsMap() }.doOnSuccess(::storeOptions)
    }

    /**
     * The repeat request never carries a comment. beneficiaryName is sent only while
     * p2pCheckBeneficiaryName is enabled.
     */
    private fun repeatTransfer(
        idDigital: String,
        payerId: String,
        amount: Money,
        beneficiaryName: String?,
        templateId: String?
    ): Single<TransferResult> {
        val request = TransferRepeatRequest(
            idDigital = idDigital,
            payer = payerId,
            amount = amount.toDouble(),
            currency = amount.currency,
            comment = null,
            beneficiaryName = beneficiaryName
                .takeIf { flipperPointIsEnabled(Features.p2pCheckBeneficiaryName) },
            templateId = templateId
        )
        return cardToCardApi.repeatTransfer(request).convert()
    }

    /**
     * Records an incoming wallet payment. The status is always processing, the commission is
     * ZERO_MONEY, and no attach payload or template id is stored. balanceAfter adds the amount to
     * the product balance; for example, 10000 plus 2500 gives 12500.
     */
    private fun storePaymentResult(
        product: BankProduct?,
        result: TransferResult,
        amount: Money,
        operationName: String,
        type: MoneyOperationResult.Type
    ) {
        val oldBalance = product?.let {
            Money(
                amount = it.balance,
                currency = Money.Currency.fromCode(it.currency.name)
            )
        } ?: ZERO_MONEY
        // Cards are titled "<title> <cardNumberPart>". Accounts are titled with their title plus
        // "*" and the last four characters of bankProductId; for example, an id ending in 5678
        // gives "*5678". Other products use their own title, and null gives null.
        val cardDescription = product.let {
            when (it) {
                is Card -> "${it.title} ${it.cardNumberPart}"
                is BaseAccount -> "${it.title} *${it.bankProductId.takeLast(4)}"
                else -> it?.title
            }
        }

        moneyOperationResultsStorage.set(
            MoneyOperationResult(
                id = result.moneyOperationId.plus(operationName),
                relatedOperationId = result.moneyOperationId,
                relatedOperationIconUrl = null,
                name = operationName,
                type = type,
                status = MoneyOperation.Status.Successful.Processing(null, null),
                amount = amount,
                productTitle = cardDescription,
                balanceBefore = Money(
                    amount = oldBalance.amount,
                    currency = oldBalance.currency
                ),
                balanceAfter = Money(
                    amount = oldBalance.amount + amount.amount,
                    currency = amount.currency
                ),
                commission = ZERO_MONEY,
                availableActions = result.actions,
                withTemplatePromotion = result.withTemplatePromotion,
                templateChanged = result.templateChanged,
                withAutopaymentPromotion = result.withAutopaymentPromotion,
                attachCardPayload = null,
                templateId = null
            )
        )
    }

    /**
     * After the upstream Single succeeds, this reloads source products through getSources and
     * passes onSuccess the first product whose bankProductId equals sourceId, or null if none
     * matches, together with the result. It then re-emits the original result. An error from
     * getSources fails the returned Single even though the upstream call succeeded. Because
     * onSuccess runs inside doOnSuccess, an exception it throws also becomes an error.
     */
    private fun <T> Single<T>.withSourceCallback(
        sourceId: String?,
        onSuccess: (BankProduct?, T) -> Unit
    ): Single<T> {
        return flatMap { result ->
            getSources().doOnSuccess { products ->
                val product = products.find { it.bankProductId == sourceId }
                onSuccess(product, result)
            }.ignoreElement().andThen(Single.just(result))
        }
    }

    /**
     * Fetches the new operation's details only for their success or failure; ignoreElement
     * discards the details themselves.
     */
    private fun checkOperationDetails(idDigital: String): Completable {
        return moneyOperationsFeature.getMoneyOperationDetails(idDigital)
            .ignoreElement()
    }

    /**
     * Maps each bank's name to a BankBins of its BIN list. If two banks share a name, associate
     * keeps the later one.
     */
    private fun storeBankBins(list: List<LegacyBankInfo>) {
        bankBinsStorage.set(list.associate { it.name to BankBins(it.bins) }.toMap())
    }

    private fun saveCardIssuerCountry(bin: String, country: Country) {
        cardIssueCountryStorage.set(bin, country)
    }

    private fun List<KeyValueEntry>.toOptionsMap(): Map<String, String> {
        return associate { it.key to it.value }
    }

    private fun storeOptions(options: Map<String, String>) {
        sessionStorage.options = options
    }

    /**
     * Keeps only the products of the sources list.
     */
    private fun SourcesAndDestinations.toSourceProducts(): List<BankProduct> {
        return sources.map { it.product }
    }

    private fun SourcesAndDestinations.toRefinanceProducts(): List<BankProduct> {
        return sources.map { it.product }
    }

    private fun SourcesAndDestinations.toProductList(): List<BankProduct> {
        return sources.map { it.product }
    }

    /**
     * P2P_EXTERNAL is the suggestion type sent by getSuggestions.
     */
    companion object {
        private const val P2P_EXTERNAL = "p2p_external"
    }
}
