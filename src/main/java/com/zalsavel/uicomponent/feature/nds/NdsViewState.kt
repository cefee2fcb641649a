/*
 * The selected rate, the choices offered, and whether NdsView's list is expanded.
 */
package com.zalsavel.uicomponent.feature.nds

import com.zalsavel.domain.entity.transfers.nds.NdsRate

data class NdsViewState(
    val selectedValue: NdsRate,
    val availableValues: List<NdsRate>,
    val isExpanded: Boolean
)
