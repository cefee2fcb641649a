/*
 * Keeps per-session state in one process-wide object: user data, flags, options and one product
 * cache per product kind. The access token is not a backing field but lives in the memory map
 * under its property name, through a delegate that turns null into removal. clear resets each
 * listed field to its starting value, calls clearProductsCache and then wipes the map, which also
 * drops the token.
 */
package com.zalsavel.legacy.data.storage.impl

import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.storage.ProductCache
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.domain.model.document.DocumentSubscription
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.model.user.UserParityGroup
import com.zalsavel.legacy.model.app.LegacyUserInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import io.reactivex.Single
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object InMemorySessionDataStorage : InMemorySessionStorage {

    /**
     * Keys are property names; the delegate reads this field on each access, so assigning a new
     * map changes where the token is read and written.
     */
    var memory: MutableMap<String, Any> = mutableMapOf()

    private val accessTokenDelegate = createMemoryBridge<String?>()

    private fun <T : Any?> createMemoryBridge() = object : ReadWriteProperty<Any?, T> {

        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // A missing key yields null here, which matches the String? type of the token.
            return memory[property.name] as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            // Null is stored as an absent key, so the map never holds a null value.
            if (value == null) {
                memory.remove(property.name)
            } else {
                memory[property.name] = value
            }
        }
    }

    override fun clear() {
        userInfo = null
        isOlderNotificationsLoadingInProgress = false
        hasBinbankNotIntegratedTemplates = false
        options = null
        // A fresh map is assigned rather than the old one emptied, so code still holding the
        // previous map keeps its entries.
        repaymentInfoCache = mutableMapOf()
        documentsSubscriptions = null
        userParityGroup = UserParityGroup.UNDEFINED
        phoneSbpSources = null
        clearProductsCache()
        memory.clear()
    }

    override var accessToken: String? by accessTokenDelegate

    override val accountsCache: ProductCache<Account> = InMemoryProductCache()

    override val accumulationsCache: ProductCache<Accumulation> = InMemoryProductCache()

    override val cardsCache: ProductCache<Card> = InMemoryProductCache()

    override val creditsCache: ProductCache<Credit> = InMemoryProductCache()

    /**
     * Deposits use their own cache class rather than the generic one the other product kinds
     * share.
     */
    override val depositsCache: ProductCache<BaseDeposit> = InMemoryDepositCache()

    override val metalAccountsCache: ProductCache<MetalAccount> = InMemoryProductCache()

    @Volatile
    override var repaymentInfoCache: MutableMap<String, Single<RepaymentInfo>> = mutableMapOf()

    @Volatile
    override var userParityGroup: UserParityGroup = UserParityGroup.UNDEFINED

    @Volatile
    override var userInfo: LegacyUserInfo? = null

    @Volatile
    override var isOlderNotificationsLoadingInProgress = false

    override var hasBinbankNotIntegratedTemplates = false

    @Volatile
    override var options: Map<String, String>? = null

    @Volatile
    override var documentsSubscriptions: List<DocumentSubscription>? = null

    override var phoneSbpSources: List<Source>? = null
}
