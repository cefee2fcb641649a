/*
 * Clears cached bank product data held in session caches and product storages. Every clear step is
 * a deferred Completable, so nothing is cleared until the returned Completable is subscribed.
 * invalidateAll merges the six per-type clears. invalidateByProductId resolves each id against the
 * repository's product list, picks a clear step from the product's type, and clears every cached
 * product of that type, not just the matching one.
 */
package com.zalsavel.feature.data.invalidator.products

import com.zalsavel.feature.data.storage.account.AccountsListStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.credit.CreditsStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.storage.LegacyAccumulationStorage
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class ProductsInvalidatorImpl @Inject constructor(
    sessionStorage: InMemorySessionStorage,
    private val bankProductsRepository: BankProductsRepository,
    private val legacyAccumulationStorage: LegacyAccumulationStorage,
    private val cardsStorage: CardsStorage,
    private val accountsStorage: AccountsListStorage,
    private val creditsStorage: CreditsStorage,
    private val depositsStorage: DepositsStorage,
) : ProductsInvalidator {

    /**
     * These cache references are taken once at construction, so later clears act on the objects
     * sessionStorage returned at that moment.
     */
    private val cardsCache = sessionStorage.cardsCache
    private val accountsCache = sessionStorage.accountsCache
    private val depositsCache = sessionStorage.depositsCache
    private val metalAccountsCache = sessionStorage.metalAccountsCache
    private val accumulationsCache = sessionStorage.accumulationsCache
    private val creditsCache = sessionStorage.creditsCache

    // Looks up each id among the repository's products and runs the invalidation for the match (or null).
    private fun Observable<String>.invalidateEachSource(
        invalidation: (BankProduct?) -> Completable,
    ): Completable = this@invalidateEachSource.flatMapCompletable { id ->
        bankProductsRepository.getProducts().flatMapCompletable { list ->
            invalidation(list.find { product -> product.bankProductId == id })
        }
    }

    /**
     * Completable.fromAction runs the block on each subscription, so resubscribing clears again; a
     * throwing clear surfaces as an onError.
     */
    private fun clearAccounts(): Completable = Completable.fromAction {
        accountsCache.clear()
        accountsStorage.setAll(emptyList())
    }

    private fun clearAccumulations(): Completable = Completable.fromAction {
        legacyAccumulationStorage.setAll(emptyList())
        accumulationsCache.clear()
    }

    private fun clearCards(): Completable = Completable.fromAction {
        cardsCache.clear()
        cardsStorage.clear()
    }

    private fun clearCredits(): Completable = Completable.fromAction {
        creditsCache.clear()
        creditsStorage.updateCredits(emptyList())
    }

    private fun clearDeposits(): Completable = Completable.fromAction {
        depositsCache.clear()
        depositsStorage.clear()
    }

    /**
     * Metal accounts have only a session cache here, so there is no storage to reset.
     */
    private fun clearMetalAccounts(): Completable = Completable.fromAction {
        metalAccountsCache.clear()
    }

    /**
     * Branches are tested top to bottom and the first matching type wins; null, meaning the id was
     * not found, and any unlisted type complete without clearing anything.
     */
    private fun invalidateProduct(product: BankProduct?): Completable = when (product) {
        is Card -> clearCards()
        is Account -> clearAccounts()
        is Accumulation -> clearAccumulations()
        is MetalAccount -> clearMetalAccounts()
        is Credit -> clearCredits()
        is BaseDeposit -> clearDeposits()
        else -> Completable.complete()
    }

    /**
     * Clears every product category; if any clear throws, the merged Completable terminates with
     * that error.
     */
    override fun invalidateAll(): Completable {
        return Completable.merge(
            listOf(
                clearCards(),
                clearAccounts(),
                clearAccumulations(),
                clearCredits(),
                clearDeposits(),
                clearMetalAccounts(),
            )
        )
    }

    /**
     * The repository list is requested again for every id, and ids are processed through
     * flatMapCompletable, so duplicates repeat the clear and an empty list completes at once. For
     * example, ids ["c1", "a1"] where c1 is a Card and a1 an Account run clearCards and
     * clearAccounts, while an id matching no product runs nothing.
     */
    override fun invalidateByProductId(bankProductIds: List<String>): Completable {
        return Observable.fromIterable(bankProductIds)
            .invalidateEachSource { product -> invalidateProduct(product) }
    }

}
