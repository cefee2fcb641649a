/*
 * Builds the Epoxy model list for the autopayments section from a load state and a list of items,
 * and turns taps into the four callbacks given to the constructor. buildModels picks one builder
 * per LcenState branch, and only the Content branch reads the items. The createOriginalAutopayment
 * feature point decides two things: whether the create button follows the items, and which empty
 * view is shown. Every model gets either a fixed string id or one built from the item id, and
 * Epoxy uses these ids to match models between rebuilds.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.controllers

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.featuretoggle.Features
import com.zalsavel.uicomponent.quickactions.appbar.AppbarButtonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarCreateTemplateButtonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarItemViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarSkeletonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarWideButtonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.WideButtonViewState
import com.zalsavel.uicomponent.quickactions.model.AppbarItemUiEntity
import com.redmadrobot.flipper.flipperPointIsEnabled

// Indices of the skeleton placeholders shown while loading
private val skeletonIndices = 0 until 6

/**
 * The callbacks are only stored and attached to models as click handlers; the controller never
 * calls them itself. editAutopaymentRequested is handed to the item model as a function, not bound
 * to one item, so the model supplies the id String when it is tapped.
 */
internal class AutopaymentsEpoxyController(
    private val editAutopaymentRequested: (id: String) -> Unit,
    private val allAutopaymentsRequested: () -> Unit,
    private val createAutopaymentRequested: () -> Unit,
    private val refreshAutopaymentsRequested: () -> Unit,
) : Typed2EpoxyController<LcenState<Unit>, List<AppbarItemUiEntity>>() {

    /**
     * None and Loading both render the skeletons, so a section that has not yet received any
     * result looks the same as one that is loading. Items passed along with Loading or Error are
     * ignored; for example, a non-empty list with Error still shows only the error view.
     */
    override fun buildModels(state: LcenState<Unit>, items: List<AppbarItemUiEntity>) {
        when (state) {
            is LcenState.None, is LcenState.Loading -> buildLoadingState()
            is LcenState.Content -> buildContentState(items)
            is LcenState.Error -> buildErrorState()
        }
    }

    /**
     * A non-empty list renders in a fixed order: one row per autopayment, then the optional create
     * button, then the all-autopayments button, which always comes last. For example, three items
     * with the flag enabled give five models, and with it disabled, four. An empty list goes to
     * buildEmptyState instead, so no all-autopayments button is shown.
     */
    private fun buildContentState(autopayments: List<AppbarItemUiEntity>) {
        if (autopayments.isNotEmpty()) {
            // The autopayment_item_ prefix keeps item ids apart from the fixed button ids in this
            // controller.
            autopayments.forEach { autopayment ->
                AppbarItemViewModel_()
                    .id("autopayment_item_${autopayment.id}")
                    .item(autopayment)
                    .onClick(editAutopaymentRequested)
                    .addTo(this)
            }
            // The flag is read on each build, so a change only shows after the next buildModels
            // call.
            if (Features.createOriginalAutopayment.flipperPointIsEnabled()) {
                AppbarCreateTemplateButtonViewModel_()
                    .id("create_autopayment_button")
                    .onClick(createAutopaymentRequested)
                    .addTo(this)
            }
            AppbarButtonViewModel_()
                .id("all_autopayments_button")
                .title(R.string.money_operations_autopayments_all)
                .onClick(allAutopaymentsRequested)
                .addTo(this)
        } else {
            buildEmptyState()
        }
    }

    /**
     * With the flag on, the empty slot becomes a create call-to-action wired to
     * createAutopaymentRequested. With it off, it shows a title and a description with no click
     * handler. The two branches use different ids, so Epoxy treats them as separate models when
     * the flag flips between builds.
     */
    private fun buildEmptyState() {
        if (Features.createOriginalAutopayment.flipperPointIsEnabled()) {
            AppbarWideButtonViewModel_()
                .id("autopayment_create_button")
                .state(
                    WideButtonViewState(
                        titleRes = R.string.money_operations_autopayments_create,
                        descriptionRes = null,
                        showReloadButton = false,
                    )
                )
                .onClick(createAutopaymentRequested)
                .addTo(this)
        } else {
            AppbarWideButtonViewModel_()
                .id("autopayments_empty_view")
                .state(
                    WideButtonViewState(
                        titleRes = R.string.money_operations_autopayments_empty_title,
                        descriptionRes = R.string.money_operations_autopayments_empty_description,
                        showReloadButton = false,
                    )
                )
                .addTo(this)
        }
    }

    /**
     * This is the only state built with showReloadButton true, and its tap calls
     * refreshAutopaymentsRequested, the only way to retry from this view.
     */
    private fun buildErrorState() {
        AppbarWideButtonViewModel_()
            .id("autopayments_error_view")
            .state(
                WideButtonViewState(
                    titleRes = R.string.money_operations_autopayments_error,
                    descriptionRes = null,
                    showReloadButton = true,
                )
            )
            .onClick(refreshAutopaymentsRequested)
            .addTo(this)
    }

    /**
     * Six placeholders with ids skeleton_0 to skeleton_5, because 0 until 6 excludes 6. These ids
     * cannot clash with content ids, which carry other prefixes.
     */
    private fun buildLoadingState() {
        skeletonIndices.forEach { index ->
            AppbarSkeletonViewModel_()
                .id("skeleton_$index")
                .addTo(this)
        }
    }
}
