/*
 * Runs unauthenticated card-to-card transfers against a network API and keeps the transfer state
 * in local storages. transferP2PExternal builds the request from the payer card, sends it, and
 * saves the returned 3-D Secure result before passing it on. storeMoneyOperationResult later reads
 * that saved result, the stored amount and the payer card to write a MoneyOperationResult, then
 * clears the transfer storage. For that reason it has to come after a transfer whose result was
 * saved. Card-bank ties are cached in their own storage, and transfer limits fall back to
 * open-ended defaults.
 */
package com.zalsavel.feature.transferunauth.data

import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.feature.R
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.transferunauth.data.converter.TransferLimitationsConverter
import com.zalsavel.feature.transferunauth.data.network.TransferUnauthApi
import com.zalsavel.feature.transferunauth.data.network.entity.CommissionRequest
import com.zalsavel.feature.transferunauth.data.network.entity.KeyValueEntry
import com.zalsavel.feature.transferunauth.data.network.entity.KeyValueEntryNetworkEntity
import com.zalsavel.feature.transferunauth.data.network.entity.Secure3DRequest
import com.zalsavel.feature.transferunauth.data.storage.CardBankTieStorage
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import com.zalsavel.feature.transferunauth.data.storage.entity.PayerCardStorageEntity
import com.zalsavel.feature.transferunauth.domain.TransferUnauthRepository
import com.zalsavel.feature.transferunauth.domain.entity.TransferLimitations
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import javax.inject.Inject

/**
 * Every read and write of transfer state goes through storage, so transferP2PExternal and
 * storeMoneyOperationResult share data only through it.
 */
class TransferUnauthDataRepository @Inject constructor(
    private val api: TransferUnauthApi,
    private val storage: TransferUnauthStorage,
    private val cardBankTieStorage: CardBankTieStorage,
    private val resourceReader: ResourceReader,
    private val moneyOperationResultsStorage: MoneyOperationResultsStorage
) : TransferUnauthRepository {

    override fun transferP2PExternal(
        payerCard: PayerCardStorageEntity,
        recipientCardNumber: String,
        transferAmount: Double
    ): Single<Secure3DResult.Secure3D1Result> {
        // Expiry is split into its first and last two characters, so "12/27" gives month "12" and
        // year "27". A null expiry makes checkNotNull throw IllegalStateException during this
        // call, before any Single is returned.
        val request = Secure3DRequest(
            payerCardNum = payerCard.number,
            payerExpMonth = checkNotNull(payerCard.expiryDate).take(2),
            payerExpYear = checkNotNull(payerCard.expiryDate).takeLast(2),
            payerCVC2 = payerCard.cvc,
            amount = transferAmount,
            beneficiaryCardNum = recipientCardNumber
        )
        // Because of flatMap, subscribers get the result only after it has been saved to storage.
        return api.transferP2PExternalPublic(request)
            .convert()
            .flatMap(::persistSecure3DResult)
    }

    override fun calculateCommission(request: CommissionRequest): Single<Money> =
        api.calculateCommissionPublic(request).convert()

    override fun fetchCardBankTies(skipCache: Boolean): Completable =
        when {
            // The network is called only when a refresh is forced or the cache is empty. The
            // response then replaces the whole cached set instead of merging into it.
            skipCache || cardBankTieStorage.isEmpty() -> {
                api.getBankInfoPublic()
                    .convert()
                    .flatMapCompletableAction(cardBankTieStorage::replaceAll)
            }
            else -> Completable.complete()
        }

    /**
     * Any error, whether from the request or from conversion, turns into limits of 0 to
     * Long.MAX_VALUE, so no bound is enforced.
     */
    override fun getTransferMinMaxAmount(): Single<TransferLimitations> =
        api.getOptionsPublic()
            .flatMap(::mapLimitations)
            .onErrorReturnItem(
                TransferLimitations(
                    minAmount = 0L,
                    maxAmount = Long.MAX_VALUE,
                    minPreferentialVolumes = emptyMap(),
                    minMultiCurrencyAmount = 0L
                )
            )

    /**
     * Clearing runs after the write because storeOperationResult reads the secure result, amount
     * and payer card from the same storage.
     */
    override fun storeMoneyOperationResult(success: Boolean): Completable =
        Completable.fromAction { storeOperationResult(success) }
            .andThenAction(storage::clear)

    /**
     * fromAction delays the save until subscription, and the same object is then emitted
     * unchanged.
     */
    private fun persistSecure3DResult(secure3D1Result: Secure3DResult.Secure3D1Result): Single<Secure3DResult.Secure3D1Result> =
        Completable.fromAction { saveSecure3DResult(secure3D1Result) }
            .toSingleDefault(secure3D1Result)

    private fun mapLimitations(result: Result<Wrapper<DtoList<KeyValueEntryNetworkEntity, KeyValueEntry>, List<KeyValueEntry>>>) =
        TransferLimitationsConverter(result).convert()

    private fun saveSecure3DResult(secure3D1Result: Secure3DResult.Secure3D1Result) {
        storage.updateSecure3DResult(secure3D1Result)
    }

    private fun storeOperationResult(success: Boolean) {
        // Throws IllegalStateException unless a 3-D Secure result was saved to storage first.
        val transferResult = checkNotNull(storage.secure3DResult).transferResult
        val operationType = resourceReader.getString(R.string.transfer_unauth_title)
        val zeroMoney = ZERO_MONEY
        // The first field joins the operation id and the localized title, so id "123" gives "123"
        // followed by the title text.
        moneyOperationResultsStorage.set(
            MoneyOperationResult(
                transferResult.moneyOperationId + operationType,
                transferResult.moneyOperationId,
                null,
                operationType,
                MoneyOperationResult.Type.Transfer.Unspecified(success),
                when {
                    // A successful operation is recorded as still processing, and a failed one as
                    // an error.
                    success -> MoneyOperation.Status.Successful.Processing(null, null)
                    else -> MoneyOperation.Status.Unsuccessful.Error(null, null)
                },
                checkNotNull(storage.transferAmount),
                "",
                Money(zeroMoney.amount, zeroMoney.currency),
                Money(zeroMoney.amount - ZERO_MONEY.amount, zeroMoney.currency),
                ZERO_MONEY,
                transferResult.actions,
                transferResult.withTemplatePromotion,
                null,
                false,
                transferResult.withAutopaymentPromotion,
                buildAttachCardPayload()
            )
        )
    }

    private fun buildAttachCardPayload(): MoneyOperationResult.AttachCardPayload {
        // Uses the same two-character month and year split as the transfer request, and throws if
        // the card or its expiry is missing.
        val payerCardStorageEntity = checkNotNull(storage.payerCard)
        return MoneyOperationResult.AttachCardPayload(
            number = payerCardStorageEntity.number,
            expirationMonth = checkNotNull(payerCardStorageEntity.expiryDate).take(2),
            expirationYear = checkNotNull(payerCardStorageEntity.expiryDate).takeLast(2),
            name = null
        )
    }
}
