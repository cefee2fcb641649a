package com.zalsavel.feature.spendbonuses.presentation

/**
 * Unavailable carries no count, so it differs from Available with zero bonuses.
 */
internal sealed class BonusInfo {
    class Available(val bonusCount: Long) : BonusInfo()
    object Unavailable : BonusInfo()
}
