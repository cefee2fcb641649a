/*
 * Models a bonus amount of exactly one of two kinds, both sharing the serializable amount field.
 */
package com.zalsavel.legacy.domain.model.accumulation

import java.io.Serializable

sealed class LegacyBonus(val amount: Long) : Serializable {
    class BinBonus(amount: Long) : LegacyBonus(amount)
    class OpenBonus(amount: Long) : LegacyBonus(amount)
}
