/*
 * Maps a legacy accumulation bonus to BonusMoney, copying its amount and choosing the type by
 * subclass.
 */
package com.zalsavel.feature.balance.data.mappers

import com.zalsavel.feature.domain.balance.BonusMoney
import com.zalsavel.legacy.domain.model.accumulation.LegacyBonus

fun fromLegacyBonusDomainMapper(legacyBonus: LegacyBonus): BonusMoney {
    // The when is used as a value without an else branch, so a new LegacyBonus subtype stops
    // compilation here until it gets a type.
    val type = when (legacyBonus) {
        is LegacyBonus.BinBonus -> BonusMoney.Type.BIN
        is LegacyBonus.OpenBonus -> BonusMoney.Type.OPEN
    }
    return BonusMoney(legacyBonus.amount, type)
}
