/*
 * An event asking the view to show a point's details, carrying whether selection mode is on.
 */
package com.zalsavel.feature.atmsandoffices.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.atmsandoffices.presentation.entity.PointUiEntity

internal data class ShowBankPointDetails(
    val point: PointUiEntity,
    val isSelectionOn: Boolean
) : Event
