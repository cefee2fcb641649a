package com.zalsavel.feature.cardtariff.domain

import com.zalsavel.feature.cardtariff.domain.entity.Tariff

interface TariffStorage {

    /**
     * Every stored tariff in one map, keyed by string.
     */
    val tariffs: MutableMap<String, Tariff>

}
