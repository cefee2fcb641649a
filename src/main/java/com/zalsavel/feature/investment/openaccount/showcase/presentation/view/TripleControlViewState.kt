/*
 * Pages of controls, one inner list per page, plus the indicator colour, blue unless set.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view

import com.zalsavel.uicomponent.control.ControlViewState

data class TripleControlViewState(
    val controls: List<List<ControlViewState>> = emptyList(),
    val indicatorColor : IndicatorColor = IndicatorColor.BLUE
)
