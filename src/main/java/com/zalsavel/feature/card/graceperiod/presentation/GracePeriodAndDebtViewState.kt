/*
 * Holds the whole screen state: a card theme that is null until card details arrive, and the
 * list's Loading, Content or Error status.
 */
package com.zalsavel.feature.card.graceperiod.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.graceperiod.presentation.list.GracePeriodAndDebtUiEntity
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity

internal data class GracePeriodAndDebtViewState(
    val cardThemeUiEntity: CardThemeUiEntity?,
    val entities: LcenState<List<GracePeriodAndDebtUiEntity>>
)
