/*
 * Snapshot of everything the controller renders: load state, optional header, tab strip and each
 * tab's action rows. The view model replaces it with a copy on every change.
 */
package com.zalsavel.feature.metalaccount.presentation

import com.zalsavel.design.kit.components.tab.TabsViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.metalaccount.presentation.view.MetalViewState
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount

internal data class MetalAccountViewState(
    val metalAccountState: LcenState<MetalAccount>,
    val metalViewState: MetalViewState?,
    val tabState: TabsViewState,
    val firstTab: List<MetalAction>,
    val secondTab: List<MetalAction>
)
