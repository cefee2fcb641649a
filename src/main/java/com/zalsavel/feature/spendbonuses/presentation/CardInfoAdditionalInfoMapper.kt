/*
 * Picks the card's additional-info load state out of the spend-bonuses view state through the
 * androidx Function interface, returning it unchanged.
 */
package com.zalsavel.feature.spendbonuses.presentation

import androidx.arch.core.util.Function
import com.zalsavel.domain.entity.lcen.LcenState

class CardInfoAdditionalInfoMapper : Function<SpendBonusesViewState, LcenState<AdditionalCardInfo>> {

    override fun apply(input: SpendBonusesViewState): LcenState<AdditionalCardInfo> {
        return input.cardInfoState.additionalInfo
    }
}
