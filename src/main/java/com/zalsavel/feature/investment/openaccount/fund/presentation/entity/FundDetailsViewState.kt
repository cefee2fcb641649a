/*
 * Holds the fund details screen state. It combines the loading state of the details entity, the
 * product catalog and the action button, flags for which sections are expanded, catalog loading
 * and filter flags, and an optional consultation block.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.entity

import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewState
import com.zalsavel.uicomponent.button.ActionButtonViewState

/**
 * By default the strategy, dynamics and condition sections start expanded, the market review
 * starts collapsed, and catalogs start as loading.
 */
data class FundDetailsViewState(
    val detailsState: LcenState<FundDetailsUiEntity>,
    val fundProductCatalogs: ShowCaseProductViewState,
    val actionButtonState: ActionButtonViewState,
    val strategyExpanded: Boolean = true,
    val dynamicsExpanded: Boolean = true,
    val reviewMarketExpanded: Boolean = false,
    val conditionExpanded: Boolean = true,
    val catalogsAreLoading: Boolean = true,
    val filtersAreApplied: Boolean = false,
    val consultationViewState: TitleDescriptionViewState? = null,
) {

    /**
     * Computed on every read, so a copy with new catalogs updates visibility. It is true only when
     * at least one product exists.
     */
    val isActionButtonVisible: Boolean
        get() = fundProductCatalogs.products.isNotEmpty()
}
