/*
 * Pairs the action type sent back on click with the view state that draws its row.
 */
package com.zalsavel.feature.metalaccount.presentation

import com.zalsavel.uicomponent.control.ControlViewState
import presentation.entity.MetalActionType

internal data class MetalAction(
    val metalActionType: MetalActionType,
    val controlViewState: ControlViewState
)
