/*
 * Caches issuer countries keyed by card BIN in a map delegated to SessionMemory.map(). contains is
 * true exactly when get would return a non-null country. set overwrites any earlier country for
 * the same BIN, so the latest lookup wins.
 */
package com.zalsavel.feature.transfercardtocard.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.feature.transfercardtocard.domain.CardIssueCountryStorage
import javax.inject.Inject

class CardIssueCountryInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : CardIssueCountryStorage {
    private val cardIssueCountryCache: MutableMap<String, Country> by memory.map()

    override fun contains(bin: String): Boolean {
        return cardIssueCountryCache[bin] != null
    }

    override fun get(bin: String): Country? {
        return cardIssueCountryCache[bin]
    }

    override fun set(bin: String, country: Country) {
        cardIssueCountryCache[bin] = country
    }
}
