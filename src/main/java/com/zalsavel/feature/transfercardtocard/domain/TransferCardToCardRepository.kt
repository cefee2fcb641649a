/*
 * Declares the data operations behind card-to-card transfers. These cover loading source and
 * destination products, bank info, suggestions and amount limits; the 3-D Secure steps; sending
 * transfers by card, Samsung Pay, Google Pay or repeat; and saving results and attach-card data.
 * Most calls return RxJava Single or Completable values, which the interactors in this package
 * schedule and wrap. storeResult, saveAttachCardTransferData and isIssuedByOpenBank are plain
 * synchronous calls, and getAttachCardTransferData is the only one that returns an Observable.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferClient
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferRepeatParameters
import com.zalsavel.feature.transfercardtocard.domain.entity.SchemeRequisites
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferCardToCardDomainEntity
import com.zalsavel.feature.transfercardtocard.domain.entity.TransferRepeatDomainEntity
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface TransferCardToCardRepository {

    fun getSources(): Single<List<BankProduct>>

    /**
     * GetSuggestionsInteractor calls this only when its feature flag is on, and there any error
     * becomes an empty list.
     */
    fun getSuggestions(): Single<List<Suggestion>>

    fun getBanksInfo(): Single<List<LegacyBankInfo>>

    fun loadBanksInfo(): Single<List<LegacyBankInfo>>

    fun getTransferClient(cardNumber: String): Single<TransferClient>

    fun validate(sourceId: String, destinationId: String, operationType: MoneyOperation.Type): Completable

    fun get3DSData(transferParameters: TransferParameters): Single<Secure3DResult>

    fun get3DS2MethodState(threeDSMethodData: String): Single<String>

    fun complete3DS2Method(idDigital: String): Single<Secure3DResult.Secure3D2Result>

    fun getRepeat3DSData(transferRepeatParameters: TransferRepeatParameters): Single<Secure3DResult>

    /**
     * RepeatTransferInteractor turns this single result into an LcenState stream.
     */
    fun repeat(transferRepeatDomainEntity: TransferRepeatDomainEntity): Single<TransferResult>

    fun transfer(
        transferDomainEntity: TransferCardToCardDomainEntity,
        superToken: String?
    ): Single<TransferResult>

    fun samsungPayment(
        credential: String,
        operationName: String,
        beneficiary: String,
        amount: Money
    ): Single<TransferResult>

    /**
     * paymentData comes first here, while GooglePaymentInteractor receives it as its last
     * parameter.
     */
    fun googlePayment(
        paymentData: String,
        operationName: String,
        beneficiary: String,
        amount: Money
    ): Single<TransferResult>

    fun foreignTransfer(
        transferDomainEntity: TransferCardToCardDomainEntity,
        superToken: String?
    ): Single<TransferResult>

    /**
     * The default type is built from the success value actually passed, since Kotlin defaults may
     * use earlier parameters; for example, success = false gives Unspecified(false). product is
     * nullable, and StoreResultInteractor passes null when no product matches.
     */
    fun storeResult(
        product: BankProduct?,
        result: TransferResult,
        amount: Money,
        commission: Money?,
        operationName: String,
        attachCardTransferData: MoneyOperationResult.AttachCardPayload?,
        success: Boolean = true,
        type: MoneyOperationResult.Type = MoneyOperationResult.Type.Transfer.Unspecified(success),
        templateId: String?
    )

    fun getAttachCardTransferData(): Observable<MoneyOperationResult.AttachCardPayload>

    fun saveAttachCardTransferData(attachCardTransferData: MoneyOperationResult.AttachCardPayload)

    fun getOperationDetails(idDigital: String): Single<DetailedMoneyOperation>

    fun getTransferMinMaxAmount(): Single<TransferLimitations>

    fun getRefinanceMinMaxAmount(): Single<TransferLimitations>

    fun getDestinations(): Single<List<BankProduct>>

    fun getSourcesForRefinance(): Single<List<BankProduct>>

    /**
     * operationId may be null; getRequisitesOrNone in this package maps any error from this call
     * to None.
     */
    fun getRequisites(operationId: String?): Single<Optional<SchemeRequisites>>

    fun calculateCommission(parameters: TransferParameters, moneyOperationId: String?): Single<Money>

    fun isAvailable(): Single<Boolean>

    /**
     * Unlike the card lookups, this is synchronous; IsCardIssuedByOpenBankInteractor calls it on
     * the caller's thread.
     */
    fun isIssuedByOpenBank(cardNumber: String): Boolean

    fun getCardIssuerCountry(cardNumber: String): Single<Country>
}
