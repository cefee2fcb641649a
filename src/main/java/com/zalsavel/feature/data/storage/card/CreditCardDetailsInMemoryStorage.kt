/*
 * Implements CreditCardDetailsStorage by forwarding each call, keyed by bank product id, to one
 * reactive cache taken from the injected SessionMemory.
 */
package com.zalsavel.feature.data.storage.card

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails

import javax.inject.Inject

internal class CreditCardDetailsInMemoryStorage @Inject constructor(memory: SessionMemory) :
    CreditCardDetailsStorage {

    /**
     * Delegated property: the cache comes from SessionMemory, and set, contains, get and getLive
     * all use this single cache.
     */
    private val creditCardDetails by memory.reactiveCache<CreditCardDetails>()

    override fun set(bankProductId: String, details: CreditCardDetails) = creditCardDetails.set(bankProductId, details)

    override fun contains(bankProductId: String) = creditCardDetails.contains(bankProductId)

    override fun get(bankProductId: String) = creditCardDetails.get(bankProductId)

    override fun getLive(bankProductId: String) = creditCardDetails.getLive(bankProductId)
}
