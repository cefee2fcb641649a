/*
 * Builds a live list of products whose history can be shown. Cards, accounts, metal accounts and
 * accumulations are merged into one list, and products restricted from transactions are dropped.
 * Each account is then paired with a credit that lists its number as a payment account. Every
 * source reads its cached list once, triggers a remote fetch only if that list is empty, and then
 * follows the local stream. Through combineLatest, the result emits only after every stream has
 * emitted at least once, and then again whenever any of them emits.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.feature.api.accountslist.AccountsListFeature
import com.zalsavel.feature.api.accumulations.AccumulationsFeature
import com.zalsavel.feature.api.card.CardFeature
import com.zalsavel.feature.api.credits.CreditsListFeature
import com.zalsavel.feature.api.metalaccounts.MetalAccountsFeature
import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.util.rx.zip4ToOneList
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.combineLatest
import com.zalsavel.library.extensions.filterList
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import javax.inject.Inject

class GetHistoryProductsLiveInteractor @Inject constructor(
    private val cardFeature: CardFeature,
    private val accountsListFeature: AccountsListFeature,
    private val accumulationsFeature: AccumulationsFeature,
    private val metalAccountsFeature: MetalAccountsFeature,
    private val creditsListFeature: CreditsListFeature
) {

    operator fun invoke(): Observable<List<ProductInfo>> {
        val productsObservable = Observable.combineLatest(
            withRemoteRefresh(cardFeature::allCardsLive, cardFeature::fetchCards),
            withRemoteRefresh(accountsListFeature::allAccountsLive, accountsListFeature::fetchAccounts),
            withRemoteRefresh(metalAccountsFeature::allMetalAccountsLive, metalAccountsFeature::fetchMetalAccounts),
            withRemoteRefresh(accumulationsFeature::allAccumulationsLive, accumulationsFeature::fetchAccumulations),
            zip4ToOneList<BankProduct>()
        )

        val productsWithAvailableTransactions = productsObservable
            .filterList { !it.actionRestrictions.contains(BankProductActions.TRANSACTIONS) }

        val creditsObservable = withRemoteRefresh(creditsListFeature::creditsLive, creditsListFeature::fetchCredits)

        // Credits are used only to attach to accounts. They never appear in the resulting list
        // themselves.
        return productsWithAvailableTransactions.combineLatest(creditsObservable, zipToPair())
            .map(::toProductInfos)
    }

    private fun toProductInfos(pair: Pair<List<BankProduct>, List<Credit>>): List<ProductInfo> {
        val (products, credits) = pair
        return products.map { product ->
            val credit = if (product is Account) {
                // The first credit whose payment account numbers contain this account's number is
                // used. Later matches are ignored, and an account with no match gets null.
                credits.firstOrNull { credit ->
                    credit.paymentAccountsNumbers.contains(product.accountNumber)
                }
            } else {
                // Products that are not accounts never get a credit, even if a credit happens to
                // reference them.
                null
            }
            product.toInfo(credit)
        }
    }

    private fun <T> withRemoteRefresh(
        localSource: () -> Observable<List<T>>,
        remoteFetcher: () -> Completable
    ): Observable<List<T>> {
        // take(1) checks only the current cached list. onErrorComplete swallows any failure from
        // that check or from the fetch. The subscription therefore always switches to the local
        // stream, which emits whatever the cache holds, possibly still empty.
        return localSource()
            .take(1)
            .flatMapCompletable { refreshIfEmpty(remoteFetcher, it) }
            .onErrorComplete()
            .andThen(localSource())
    }

    /**
     * Fetches from remote only if the local list is empty.
     *
     * @return completable of refresh result
     */
    private fun <T> refreshIfEmpty(remoteFetcher: () -> Completable, list: List<T>): CompletableSource {
        // defer postpones calling remoteFetcher until subscription, so no request starts while the
        // chain is only being assembled.
        fun fetchIfEmpty(emptyList: Boolean) = Completable.defer {
            when {
                emptyList -> remoteFetcher()
                // A non-empty list completes at once without any remote call.
                true -> Completable.complete()
                else -> Completable.error(IllegalStateException("Condition completable have false condition"))
            }
        }

        return fetchIfEmpty(list.isEmpty())
    }
}
