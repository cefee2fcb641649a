/*
 * Event carrying the ready-made dialog entities that AirBackRootFragment passes to its conditions
 * bottom sheet.
 */
package com.zalsavel.feature.airback.root.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity

class AirBackHelpInfoEvent(
    val data: List<AirBackBottomDialogUiEntity>
) : Event
