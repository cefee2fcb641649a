/*
 * Serves the repayment accounts screen's data operations by delegating to the accounts list, card
 * and credit features and to the repository. Every returned stream passes through scheduleIoToUi
 * with the injected scheduler. The live methods emit account and card lists, and the fetch methods
 * trigger refreshes. The save and update methods write repayment account changes through the
 * repository and into the credit cache.
 */
package com.zalsavel.feature.credit.repaymentaccounts.domain

import com.zalsavel.feature.api.accountslist.AccountsListFeature
import com.zalsavel.feature.api.card.CardFeature
import com.zalsavel.feature.api.credit.CreditFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class RepaymentAccountsInteractor @Inject constructor(
    private val accountsFeature: AccountsListFeature,
    private val cardFeature: CardFeature,
    private val creditFeature: CreditFeature,
    private val repository: RepaymentAccountsRepository,
    private val scheduler: ThreadScheduler
) {

    fun accountsLive(): Observable<List<Account>> {
        return accountsFeature.normalAccountsLive
            .scheduleIoToUi(scheduler)
    }

    fun cardsLive(): Observable<List<Card>> {
        return cardFeature.allSupportedCardsLive
            .scheduleIoToUi(scheduler)
    }

    fun fetchAccounts(): Completable {
        return accountsFeature.fetchAccounts
            .scheduleIoToUi(scheduler)
    }

    fun fetchCards(): Completable {
        return cardFeature.fetchCards
            .scheduleIoToUi(scheduler)
    }

    /**
     * accNum identifies the credit; the whole BankProduct list goes to the repository, while
     * updateCredit takes plain strings instead.
     */
    fun saveChangesInRepaymentAccounts(
        accNum: String,
        accounts: List<BankProduct>
    ): Completable {
        return repository.saveChangesInRepaymentAccounts(accNum, accounts)
            .scheduleIoToUi(scheduler)
    }

    /**
     * This touches only the credit feature's cache, not the repository, and nothing here chains it
     * to saveChangesInRepaymentAccounts.
     */
    fun updateCredit(accNum: String, accounts: List<String>): Completable {
        return creditFeature.updateCreditRepaymentAccountsInCache(accNum, accounts)
                .scheduleIoToUi(scheduler)
    }
}
