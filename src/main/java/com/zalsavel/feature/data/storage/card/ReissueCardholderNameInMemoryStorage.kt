/*
 * Stores a cardholder name string per bank product id in a reactive cache from the injected
 * SessionMemory, forwarding every ReissueCardholderNameStorage call to it.
 */
package com.zalsavel.feature.data.storage.card

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import io.reactivex.Observable

import javax.inject.Inject

class ReissueCardholderNameInMemoryStorage @Inject constructor(memory: SessionMemory) :
    ReissueCardholderNameStorage {

    private val cardholderNamesCache by memory.reactiveCache<String>()

    override fun set(bankProductId: String, value: String) = cardholderNamesCache.set(bankProductId, value)

    override fun contains(bankProductId: String) = cardholderNamesCache.contains(bankProductId)

    /**
     * The identity map with an explicit String? type argument widens the cache's Observable to the
     * nullable element type that the interface declares.
     */
    override fun getLive(bankProductId: String): Observable<String?> = cardholderNamesCache.getLive(bankProductId).map<String?> { it }

    override fun remove(bankProductId: String) = cardholderNamesCache.remove(bankProductId)
}
