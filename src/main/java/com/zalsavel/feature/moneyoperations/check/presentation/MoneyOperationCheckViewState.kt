/*
 * Immutable snapshot of the check screen: the loading status without payload, the mapped check,
 * whether save and send are offered, and an optional colour resource.
 */
package com.zalsavel.feature.moneyoperations.check.presentation

import androidx.annotation.ColorRes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.moneyoperations.check.presentation.model.MoneyOperationCheckUiEntity
import kotlin.Unit

data class MoneyOperationCheckViewState(
    val checkState: LcenState<Unit>,
    val check: MoneyOperationCheckUiEntity?,
    val saveCheckAvailable: Boolean,
    val sendCheckAvailable: Boolean,
    @ColorRes val backgroundColorRes: Int?
)
