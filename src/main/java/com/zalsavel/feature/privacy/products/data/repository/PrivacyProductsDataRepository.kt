/*
 * Saves the hidden and amount-visible privacy flags for five kinds of bank product: accounts,
 * accumulations, cards, deposits and metal accounts. Each method first reads the current product
 * from its storage by bankProductId, then posts the new settings to PrivacyProductsApi. Only after
 * that request completes does it copy the product with the new flags. It then writes the copy to
 * the matching in-memory session cache and to persistent storage under the same bankProductId.
 * Because the local writes come after the request in the chain, a failed request leaves both
 * stores as they were.
 */
package com.zalsavel.feature.privacy.products.data.repository

import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.feature.data.storage.account.AccountsListStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.metalaccounts.data.MetalAccountsStorage
import com.zalsavel.feature.privacy.products.data.PrivacyProductsApi
import com.zalsavel.feature.privacy.products.domain.PrivacyProductsRepository
import com.zalsavel.feature.privacyproducts.data.request.PrivacyProductsAccountRequest
import com.zalsavel.feature.privacyproducts.data.request.PrivacyProductsCardRequest
import com.zalsavel.feature.privacyproducts.data.request.PrivacyProductsDepositRequest
import com.zalsavel.feature.privacyproducts.data.request.SettingsAccountRequest
import com.zalsavel.feature.privacyproducts.data.request.SettingsCardRequest
import com.zalsavel.feature.privacyproducts.data.request.SettingsDepositRequest
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import io.reactivex.Completable
import javax.inject.Inject

internal class PrivacyProductsDataRepository @Inject constructor(
    private val api: PrivacyProductsApi,
    private val cardsStorage: CardsStorage,
    private val depositsStorage: DepositsStorage,
    private val accumulationStorage: AccumulationStorage,
    private val accountsStorage: AccountsListStorage,
    private val metalAccountsStorage: MetalAccountsStorage,
    private val inMemorySessionStorage: InMemorySessionStorage
) : PrivacyProductsRepository {

    override fun saveAccountPrivacySettings(bankProductId: String, settings: SettingsAccountRequest): Completable {

        // The request carries the stored account's own bankProductId, while the storage write
        // below is keyed by the bankProductId argument.
        fun saveSettings(account: Account): Completable {
            return PrivacyProductsAccountRequest(account.bankProductId, settings)
                .let { api.saveAccountPrivacySettings(it) }
                .convertOperationResult()
                .andThenAction {
                    // copy keeps every other field and swaps the two flags; for example
                    // hidden=true and amountVisible=false give isHidden=true and
                    // isAmountVisible=false.
                    account.copy(
                        isHidden = settings.hidden,
                        isAmountVisible = settings.amountVisible
                    ).let {
                        // The session cache is updated before persistent storage, and both receive
                        // the same copied account.
                        inMemorySessionStorage.accountsCache.update(it)
                        accountsStorage.set(bankProductId, it)
                    }
                }
        }

        // firstOrError takes only the currently stored value instead of following the live stream,
        // so the save runs once. A stream that completes empty fails with NoSuchElementException.
        return accountsStorage
            .getLive(bankProductId)
            .firstOrError()
            .flatMapCompletable { saveSettings(it) }
    }

    override fun saveAccumulationPrivacySettings(bankProductId: String, settings: SettingsAccountRequest): Completable {

        fun saveSettings(accumulation: Accumulation): Completable {
            // Accumulations reuse the account endpoint and request type, but the id sent is the
            // bankProductId argument rather than a field read from the stored accumulation.
            return PrivacyProductsAccountRequest(bankProductId, settings)
                .let { api.saveAccountPrivacySettings(it) }
                .convertOperationResult()
                .andThenAction {
                    accumulation.copy(
                        isHidden = settings.hidden,
                        isAmountVisible = settings.amountVisible
                    ).let {
                        inMemorySessionStorage.accumulationsCache.update(it)
                        accumulationStorage.set(bankProductId, it)
                    }
                }
        }

        return accumulationStorage
            .getLive(bankProductId)
            .firstOrError()
            .flatMapCompletable { saveSettings(it) }
    }

    override fun saveCardPrivacySettings(bankProductId: String, settings: SettingsCardRequest): Completable {

        fun saveSettings(card: Card): Completable {
            // The card request is keyed by cardId, not bankProductId, while both storage writes
            // are still keyed by bankProductId.
            return PrivacyProductsCardRequest(card.cardId, settings)
                .let { api.saveCardPrivacySettings(it) }
                .convertOperationResult()
                .andThenAction {
                    // Cards use withPrivacy with the same two flags instead of a data-class copy.
                    card.withPrivacy(settings.hidden, settings.amountVisible).let {
                        inMemorySessionStorage.cardsCache.update(it)
                        cardsStorage.set(bankProductId, it)
                    }
                }
        }
        return cardsStorage
            .getLive(bankProductId)
            .firstOrError()
            .flatMapCompletable { saveSettings(it) }
    }

    override fun saveDepositPrivacySettings(bankProductId: String, settings: SettingsDepositRequest): Completable {

        fun saveSettings(deposit: BaseDeposit): Completable {
            // Deposits have their own endpoint and request type and send the bankProductId
            // argument.
            return PrivacyProductsDepositRequest(bankProductId, settings)
                .let { api.saveDepositPrivacySettings(it) }
                .convertOperationResult()
                .andThenAction {
                    deposit.withPrivacy(settings.hidden, settings.amountVisible).let {
                        inMemorySessionStorage.depositsCache.update(it)
                        depositsStorage.set(bankProductId, it)
                    }
                }
        }

        // Deposits are read with getById rather than getLive plus firstOrError, and the result
        // feeds saveSettings in the same way.
        return depositsStorage
            .getById(bankProductId)
            .flatMapCompletable { saveSettings(it) }
    }

    override fun saveMetalAccountPrivacySettings(
        bankProductId: String,
        settings: SettingsAccountRequest
    ): Completable {

        fun saveSettings(metalAccount: MetalAccount): Completable {
            // Metal accounts also go through the account endpoint, using the id stored on the
            // metal account.
            return PrivacyProductsAccountRequest(metalAccount.bankProductId, settings)
                .let { api.saveAccountPrivacySettings(it) }
                .convertOperationResult()
                .andThenAction {
                    metalAccount.copy(
                        isHidden = settings.hidden,
                        isAmountVisible = settings.amountVisible
                    ).let {
                        inMemorySessionStorage.metalAccountsCache.update(it)
                        metalAccountsStorage.set(bankProductId, it)
                    }
                }
        }

        // Reads and writes go to metalAccountsStorage and metalAccountsCache, so regular account
        // entries stay unchanged.
        return metalAccountsStorage
            .getLive(bankProductId)
            .firstOrError()
            .flatMapCompletable { saveSettings(it) }
    }
}
