/*
 * Immutable snapshot of the open-account screen: load states for details and catalog, the catalog
 * with its selection, expand flags, and the button and consultation view states.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open

import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewState
import com.zalsavel.feature.investment.openaccount.uk.presentation.open.entity.UkDetailsUiEntity
import com.zalsavel.uicomponent.button.ActionButtonViewState

/**
 * Updates are made by copying, and equality drives the ViewModel's distinctUntilChanged;
 * consultationViewState defaults to null.
 */
data class OpenUkViewState(
    val detailsState: LcenState<UkDetailsUiEntity>,
    val productGroupsState: LcenState<Unit>,
    val productGroups: ShowCaseProductViewState,
    val showModalProgress: Boolean,
    val actionButtonViewState: ActionButtonViewState,
    val incomeDetailsExpanded: Boolean,
    val additionalDescriptionExpanded: Boolean,
    val consultationViewState: TitleDescriptionViewState? = null
)
