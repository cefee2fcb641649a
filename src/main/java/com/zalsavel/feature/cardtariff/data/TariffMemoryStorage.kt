/*
 * Holds fetched tariffs keyed by card id in a mutable map delegated to session memory. The
 * repository reads and writes this map as its tariff cache.
 */
package com.zalsavel.feature.cardtariff.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.feature.cardtariff.domain.TariffStorage
import com.zalsavel.feature.cardtariff.domain.entity.Tariff
import javax.inject.Inject

class TariffMemoryStorage @Inject constructor(sessionMemory: SessionMemory) : TariffStorage {
    override val tariffs: MutableMap<String, Tariff> by sessionMemory.map()
}
