/*
 * Bonus state is either an available count or the single shared Unavailable object.
 */
package com.zalsavel.feature.spendbonuses.presentation

sealed class BonusInfo {
    class Available(val bonusCount: Long) : BonusInfo()
    object Unavailable : BonusInfo()
}
