/*
 * Builds the autopayments quick-actions strip as Epoxy models from a loading state and a list of
 * items. Calling setData with both values triggers buildModels. It shows six skeletons while the
 * state is None or Loading, the items with trailing buttons on Content, and a reload card on
 * Error. Create entry points appear only while the createOriginalAutopayment feature toggle is on,
 * so an empty list shows either a create card or a static empty message. Click handlers are the
 * constructor lambdas, passed unchanged to the models.
 */
package com.zalsavel.feature.products.quickActions.presentation.controllers

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.products.R
import com.zalsavel.featuretoggle.Features
import com.zalsavel.uicomponent.quickactions.appbar.AppbarButtonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarCreateTemplateButtonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarItemViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarSkeletonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarWideButtonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.WideButtonViewState
import com.zalsavel.uicomponent.quickactions.model.AppbarItemUiEntity
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Epoxy needs model ids that are unique within one build and stable across builds for diffing;
 * these constants keep the create and error ids fixed.
 */
private const val ID_CREATE_BUTTON = "create_autopayment_button"

private const val ID_ERROR_VIEW = "autopayments_error_view"

internal class AutopaymentsEpoxyController(
    private val editAutopaymentRequested: (String) -> Unit,
    private val allAutopaymentsRequested: () -> Unit,
    private val createAutopaymentRequested: () -> Unit,
    private val refreshAutopaymentsRequested: () -> Unit
) : Typed2EpoxyController<LcenState<Unit>, List<AppbarItemUiEntity>>() {

    private fun buildContentState(items: List<AppbarItemUiEntity>) {
        if (items.isNotEmpty()) {
            // Each item id embeds the entity id, so two items with the same id would give
            // duplicate model ids.
            items.forEach { autopayment ->
                AppbarItemViewModel_()
                    .id("autopayment_item_${autopayment.id}")
                    .item(autopayment)
                    .onClick(editAutopaymentRequested)
                    .addTo(this)
            }

            // The create button is added after the items and before the show-all button, which
            // sets its place in the strip.
            if (Features.createOriginalAutopayment.flipperPointIsEnabled()) {
                AppbarCreateTemplateButtonViewModel_()
                    .id(ID_CREATE_BUTTON)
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

    private fun buildEmptyState() {
        // With the toggle on, the empty state offers creation. With it off, the wide button gets
        // no click handler and only displays the empty message.
        if (Features.createOriginalAutopayment.flipperPointIsEnabled()) {
            WideButtonViewState(
                titleRes = R.string.money_operations_autopayments_create,
                descriptionRes = null,
                showReloadButton = false
            ).let { state ->
                AppbarWideButtonViewModel_()
                    .id("autopayment_create_button")
                    .state(state)
                    .onClick(createAutopaymentRequested)
                    .addTo(this)
            }
        } else {
            WideButtonViewState(
                titleRes = R.string.money_operations_autopayments_empty_title,
                descriptionRes = R.string.money_operations_autopayments_empty_description,
                showReloadButton = false
            ).let { state ->
                AppbarWideButtonViewModel_()
                    .id("autopayments_empty_view")
                    .state(state)
                    .addTo(this)
            }
        }
    }

    private fun buildErrorState() {
        WideButtonViewState(
            titleRes = R.string.money_operations_autopayments_error,
            descriptionRes = null,
            showReloadButton = true
        ).let { state ->
            AppbarWideButtonViewModel_()
                .id(ID_ERROR_VIEW)
                .state(state)
                .onClick(refreshAutopaymentsRequested)
                .addTo(this)
        }
    }

    private fun buildLoadingState() {
        // Six placeholders, with ids skeleton_0 to skeleton_5, stand in for items until content
        // arrives.
        for (i in 0 until 6) {
            AppbarSkeletonViewModel_()
                .id("skeleton_$i")
                .addTo(this)
        }
    }

    override fun buildModels(state: LcenState<Unit>, items: List<AppbarItemUiEntity>) {
        when {
            // A state matching none of these branches adds no models and leaves the strip empty.
            state is LcenState.None || state is LcenState.Loading -> buildLoadingState()
            state is LcenState.Content -> buildContentState(items)
            state is LcenState.Error -> buildErrorState()
        }
    }
}
