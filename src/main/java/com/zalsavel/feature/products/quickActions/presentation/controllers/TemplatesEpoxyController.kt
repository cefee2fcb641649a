/*
 * Turns the templates state and a list of template items into Epoxy models for the quick-actions
 * app bar. buildModels picks a layout from the LcenState: skeletons while nothing has loaded or
 * loading is under way, the items followed by buttons for content, a create or empty message when
 * the content list is empty, and a reload button on error. The createTemplateFeature flag decides
 * whether creating a template is offered. Every tap goes out through one of the four constructor
 * callbacks.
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

internal class TemplatesEpoxyController(
    private val templatePaymentRequested: (String) -> Unit,
    private val createTemplateRequested: () -> Unit,
    private val allTemplatesRequested: () -> Unit,
    private val refreshTemplatesRequested: () -> Unit
) : Typed2EpoxyController<LcenState<Unit>, List<AppbarItemUiEntity>>() {

    override fun buildModels(
        state: LcenState<Unit>,
        items: List<AppbarItemUiEntity>
    ) {
        // None and Loading share the skeleton layout. A state that matches none of these branches
        // adds no models, which leaves the bar empty.
        if (state is LcenState.None || state is LcenState.Loading) {
            buildLoadingState()
        } else if (state is LcenState.Content) {
            buildContentState(items)
        } else if (state is LcenState.Error) {
            buildErrorState()
        }
    }

    private fun buildContentState(items: List<AppbarItemUiEntity>) {
        if (items.isNotEmpty()) {
            items.forEach {
                // Each model id is built from the item's id, so item ids must be distinct for
                // Epoxy to tell the models apart.
                AppbarItemViewModel_()
                    .id("template_item_${it.id}")
                    .item(it)
                    .onClick(templatePaymentRequested)
                    .addTo(this)
            }
            // The create button is placed between the items and the all-templates button, and only
            // when the flag is on.
            if (flipperPointIsEnabled(Features.createTemplateFeature)) {
                AppbarCreateTemplateButtonViewModel_()
                    .id("create_template_button")
                    .onClick(createTemplateRequested)
                    .addTo(this)
            }

            // The all-templates button is added whenever there is at least one item, whatever the
            // flag says.
            AppbarButtonViewModel_()
                .id("all_templates_button")
                .title(R.string.money_operations_templates_all)
                .onClick(allTemplatesRequested)
                .addTo(this)
        } else {
            buildEmptyState()
        }
    }

    private fun buildEmptyState() {
        // With the flag on, an empty list becomes a prompt to create a template. With it off, only
        // a message with no click handler is shown.
        if (flipperPointIsEnabled(Features.createTemplateFeature)) {
            AppbarWideButtonViewModel_()
                .id("templates_create_button")
                .state(
                    WideButtonViewState(
                        titleRes = R.string.money_operations_templates_create,
                        descriptionRes = null,
                        showReloadButton = false
                    )
                )
                .onClick(createTemplateRequested)
                .addTo(this)
        } else {
            AppbarWideButtonViewModel_()
                .id("templates_empty_view")
                .state(
                    WideButtonViewState(
                        titleRes = R.string.money_operations_templates_empty,
                        descriptionRes = null,
                        showReloadButton = false
                    )
                )
                .addTo(this)
        }
    }

    /**
     * This is the only wide button here with showReloadButton = true; a tap asks for a refresh.
     */
    private fun buildErrorState() {
        AppbarWideButtonViewModel_()
            .id("templates_error_view")
            .state(
                WideButtonViewState(
                    titleRes = R.string.money_operations_templates_error,
                    descriptionRes = null,
                    showReloadButton = true
                )
            )
            .onClick(refreshTemplatesRequested)
            .addTo(this)
    }

    private fun buildLoadingState() {
        // Six skeletons here, against five for the tab titles. The ids skeleton_0 to skeleton_5
        // stay fixed across rebuilds.
        repeat(6) {
            AppbarSkeletonViewModel_()
                .id("skeleton_$it")
                .addTo(this)
        }
    }
}
