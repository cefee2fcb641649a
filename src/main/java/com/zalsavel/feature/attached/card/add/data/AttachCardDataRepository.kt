/*
 * Serves attached-card data by combining network calls with local storages for cards, bank info
 * and money operations. Cards are cached in cardStorage: reads reuse it once filled, and attach
 * and remove always reload it afterwards. Bank info is fetched only while its storage is empty.
 * Operation pages are always fetched from the network and appended to moneyOperationsStorage.
 */
package com.zalsavel.feature.attached.card.add.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationsDomainEntity
import com.zalsavel.feature.attached.card.add.data.network.AttachCardApi
import com.zalsavel.feature.attached.card.add.domain.AttachCardRepository
import com.zalsavel.feature.attached.card.add.domain.model.AttachCardTransferInfo
import com.zalsavel.feature.data.storage.bankinfo.BankInfoStorage
import com.zalsavel.feature.data.storage.card.AttachedCardStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.attached.AttachedCardRequest
import com.zalsavel.legacy.data.network.api.request.attached.NameAttachedCardRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import retrofit2.adapter.rxjava2.Result

internal class AttachCardDataRepository @Inject constructor(
        private val cardStorage: AttachedCardStorage,
        private val banksInfoStorage: BankInfoStorage,
        private val moneyOperationsStorage: MoneyOperationsStorage,
        private val api: Api,
        private val attachCardApi: AttachCardApi
) : AttachCardRepository, LegacyAttachedCardsRepository {

    /**
     * The card list reload runs only after the attach call completes, because andThen subscribes
     * to it then. A failed attach skips the reload and ends with that error.
     */
    override fun attach(data: AttachCardTransferInfo): Completable =
            AttachedCardRequest(data.name, data.payerCardNumber,
                    data.payerCardExpirationYear, data.payerCardExpirationMonth)
                    .let { attachCardApi.attachCard(it).convertOperationResult() }
                    .andThen(fetchAttachedCards(true))

    /**
     * Uses the cached list when it is already filled; the live storage stream starts only after
     * any needed fetch completes.
     */
    override fun get(cardId: String): Observable<AttachedCard> =
            fetchAttachedCards(false).andThen(cardStorage.getLive(cardId))

    /**
     * fromCallable reads storage at subscription, after the fetch, not when the Single is built.
     */
    override fun getAll(skipCache: Boolean): Single<List<AttachedCard>> =
            fetchAttachedCards(skipCache).andThen(Single.fromCallable { cardStorage.getAll() })

    /**
     * defer moves the storage emptiness check to subscription time, since fetchBanksInfo picks its
     * branch as soon as it is called.
     */
    override fun getBanksInfo(): Single<List<LegacyBankInfo>> =
            Single.defer { fetchBanksInfo() }

    /**
     * Every page is written to storage on success; the same operations stored twice are not
     * filtered here.
     */
    override fun getOperations(cardId: String, count: Int, pageNumber: Int): Single<MoneyOperationsDomainEntity> =
            attachCardApi.getOperationsPage(cardId, count, pageNumber)
                    .convert()
                    .map { it.toDomainEntity() }
                    .doOnSuccess { storeOperations(it) }

    override fun remove(cardId: String): Completable =
            api.removeAttachedCard(cardId)
                    .convertOperationResult()
                    .andThen(fetchAttachedCards(true))

    /**
     * The rename response is checked by convertOperationResult. On success the original Result is
     * re-emitted so the chain continues, and on failure storage is left unchanged.
     */
    override fun rename(card: AttachedCard, name: String): Single<AttachedCard> =
            NameAttachedCardRequest(name, card.cardId)
                    .let { api.renameAttachedCard(it) }
                    .flatMap { result -> Single.just(result).convertOperationResult().toSingleDefault(result) }
                    .map { it.applyCardName(card, name) }
                    .doOnSuccess { cardStorage.set(it) }

    // Reloads the attached cards when the cache is skipped or has not been filled yet
    private fun fetchAttachedCards(skipCache: Boolean): Completable =
            Completable.defer {
                // With skipCache false and storage already initialized, no request is made and the
                // stored list stands.
                if (skipCache || cardStorage.isNotInitialized()) {
                    api.getAttachedCards()
                            .convert()
                            .flatMapCompletableAction { c -> cardStorage.setAll(c) }
                } else {
                    Completable.complete()
                }
            }

    /**
     * The branch is chosen when called. A concurrent fill after the check does not change the
     * chosen source.
     */
    private fun fetchBanksInfo(): Single<List<LegacyBankInfo>> =
            if (banksInfoStorage.isEmpty())
                api.getBanksInfo()
                        .convert()
                        .doOnSuccess { banksInfoStorage.set(it) }
            else
                Single.just(banksInfoStorage.get())

    /**
     * Only the inner operation of each entry is stored, dropping its wrapper.
     */
    private fun storeOperations(operations: MoneyOperationsDomainEntity) =
            moneyOperationsStorage.add(operations.operations.mapTo(ArrayList()) { it.operation })

    /**
     * The Result receiver is unused. The passed card is changed in place and returned, so callers
     * holding it see the new title.
     */
    private fun Result<*>.applyCardName(card: AttachedCard, name: String): AttachedCard =
            card.apply { title = name }
}
