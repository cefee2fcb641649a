/*
 * Groups one ProductCache per bank product type behind a single holder, so callers reach each
 * typed cache by property, and clearProductsCache wipes all six in one call.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit

interface ProductsCache {

    val creditsCache: ProductCache<Credit>
    val depositsCache: ProductCache<BaseDeposit>
    val accountsCache: ProductCache<Account>
    val cardsCache: ProductCache<Card>
    val accumulationsCache: ProductCache<Accumulation>
    val metalAccountsCache: ProductCache<MetalAccount>

    /**
     * Clears unconditionally, ignoring expiry; a cache added to this interface must also be
     * cleared here or it survives the wipe.
     */
    fun clearProductsCache() {
        cardsCache.clear()
        depositsCache.clear()
        creditsCache.clear()
        accountsCache.clear()
        accumulationsCache.clear()
        metalAccountsCache.clear()
    }
}
