/*
 * Holds a bonus amount as a Long together with its kind, BIN or OPEN.
 */
package com.zalsavel.feature.domain.balance

data class BonusMoney(
    val amount: Long,
    val type: Type,
) {
    enum class Type {
        BIN,
        OPEN,
    }
}
