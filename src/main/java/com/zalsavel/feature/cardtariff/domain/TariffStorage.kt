package com.zalsavel.feature.cardtariff.domain

import com.zalsavel.feature.cardtariff.domain.entity.Tariff

interface TariffStorage {

    /**
     * Returns every stored tariff in one map, keyed by string.
     */
    fun getTariffs(): Map<String, Tariff>

}
