/*
 * Supplies check data for a money operation: a check URL from the legacy Api, and detailed
 * operation data read through a local cache. A detailed operation is taken from
 * DetailedMoneyOperationsStorage when present, otherwise fetched from MoneyOperationCheckApi and
 * stored. Worldwide transfers are then enriched with the masked number of their internal source
 * card, found in the bank products list.
 */
package com.zalsavel.feature.moneyoperations.check.data

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.moneyoperations.check.data.network.MoneyOperationCheckApi
import com.zalsavel.feature.moneyoperations.check.domain.MoneyOperationCheckRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

internal class MoneyOperationCheckDataRepository @Inject constructor(
    private val api: Api,
    private val moneyOperationCheckApi: MoneyOperationCheckApi,
    private val detailedMoneyOperationsStorage: DetailedMoneyOperationsStorage,
    private val bankProductsRepository: BankProductsRepository
) : MoneyOperationCheckRepository {

    override fun getDetailedCheckUrl(moneyOperationId: String): Single<String> {
        return api.getTransactionCheckUrl(moneyOperationId).convert()
    }

    override fun getDetailedOperation(id: String): Single<DetailedMoneyOperation> {
        // fromCallable completes empty when storage returns null, which triggers the network
        // fallback; a cached value skips the request.
        val single = Maybe.fromCallable<DetailedMoneyOperation> {
                detailedMoneyOperationsStorage.get(id)
            }
            .switchIfEmpty(
                moneyOperationCheckApi.getDetailedOperation(id)
                    .convert()
                    .doOnSuccess { detailedMoneyOperationsStorage.set(it) }
            )

        // Enrichment runs on cached and fetched results alike.
        return single.enrichOperation()
    }

    private fun Single<DetailedMoneyOperation>.enrichOperation(): Single<DetailedMoneyOperation> {
        return flatMap {
            it.enrichWorldwideOperation()
        }
    }

    private fun DetailedMoneyOperation.enrichWorldwideOperation(): Single<DetailedMoneyOperation> {
        // Only Worldwide transfers trigger a products request; any other operation is returned as
        // is.
        return if (this is DetailedMoneyOperation.Transfer.Worldwide) {
            bankProductsRepository.getProducts()
                .map {
                    maskSourceCard(this, it)
                }
        } else Single.just(this)
    }

    private fun maskSourceCard(
        detailedOperation: DetailedMoneyOperation,
        products: List<Any>
    ): DetailedMoneyOperation.Transfer.Worldwide {
        // A source that is not an internal card gives null here, and the original source is kept.
        val source = detailedOperation.source.takeIf { it is MoneyOperation.Participant.Product.Card.Internal }
                as? MoneyOperation.Participant.Product.Card.Internal

        val currentDetailedOperation = detailedOperation as DetailedMoneyOperation.Transfer.Worldwide

        return currentDetailedOperation.copy(
            source = source?.copy(
                masked = products.filterIsInstance<Card>()
                    .find { it.cardId == source.original }
                    ?.maskCardNum
            ) ?: detailedOperation.source
        )
    }

}
