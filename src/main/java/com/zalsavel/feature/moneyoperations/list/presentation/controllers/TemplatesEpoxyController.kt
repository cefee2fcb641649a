/*
 * Builds the Epoxy model list for the templates section from a load state and the template items,
 * and routes taps to the four constructor callbacks. buildModels picks one builder per LcenState
 * branch, and only the Content branch reads the items. The createTemplateFeature point decides two
 * things: whether a create-template button follows the items, and whether the empty state is a
 * create action or a plain message. Ids are either fixed strings or built from the template id, so
 * Epoxy can match models between rebuilds.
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
 * templatePaymentRequested receives an id String from the item model. The other three callbacks
 * take no arguments and are only attached as click handlers.
 */
internal class TemplatesEpoxyController(
    private val templatePaymentRequested: (id: String) -> Unit,
    private val createTemplateRequested: () -> Unit,
    private val allTemplatesRequested: () -> Unit,
    private val refreshTemplatesRequested: () -> Unit,
) : Typed2EpoxyController<LcenState<Unit>, List<AppbarItemUiEntity>>() {

    /**
     * None and Loading both show skeletons, and items passed along with Loading or Error are
     * ignored.
     */
    override fun buildModels(state: LcenState<Unit>, items: List<AppbarItemUiEntity>) {
        when (state) {
            is LcenState.None, is LcenState.Loading -> buildLoadingState()
            is LcenState.Content -> buildContentState(items)
            is LcenState.Error -> buildErrorState()
        }
    }

    /**
     * A non-empty list renders the template rows, then the optional create button, then the
     * all-templates button last. For example, two templates with the flag on give four models, and
     * with it off, three. An empty list goes to buildEmptyState, so no all-templates button
     * appears.
     */
    private fun buildContentState(templates: List<AppbarItemUiEntity>) {
        if (templates.isNotEmpty()) {
            // The template_item_ prefix keeps item ids apart from the fixed button ids built here.
            templates.forEach { template ->
                AppbarItemViewModel_()
                    .id("template_item_${template.id}")
                    .item(template)
                    .onClick(templatePaymentRequested)
                    .addTo(this)
            }
            // The flag is read on each build, so toggling it only takes effect on the next
            // buildModels call.
            if (Features.createTemplateFeature.flipperPointIsEnabled()) {
                AppbarCreateTemplateButtonViewModel_()
                    .id("create_template_button")
                    .onClick(createTemplateRequested)
                    .addTo(this)
            }
            AppbarButtonViewModel_()
                .id("all_templates_button")
                .title(R.string.money_operations_templates_all)
                .onClick(allTemplatesRequested)
                .addTo(this)
        } else {
            buildEmptyState()
        }
    }

    /**
     * With the flag on, the empty slot is a create call-to-action wired to
     * createTemplateRequested. With it off, it is a title-only message with no click handler. The
     * two branches use distinct ids, so Epoxy swaps the model rather than updating it when the
     * flag changes.
     */
    private fun buildEmptyState() {
        if (Features.createTemplateFeature.flipperPointIsEnabled()) {
            AppbarWideButtonViewModel_()
                .id("templates_create_button")
                .state(
                    WideButtonViewState(
                        titleRes = R.string.money_operations_templates_create,
                        descriptionRes = null,
                        showReloadButton = false,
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
                        showReloadButton = false,
                    )
                )
                .addTo(this)
        }
    }

    /**
     * This is the only state built with showReloadButton true, and its tap calls
     * refreshTemplatesRequested.
     */
    private fun buildErrorState() {
        AppbarWideButtonViewModel_()
            .id("templates_error_view")
            .state(
                WideButtonViewState(
                    titleRes = R.string.money_operations_templates_error,
                    descriptionRes = null,
                    showReloadButton = true,
                )
            )
            .onClick(refreshTemplatesRequested)
            .addTo(this)
    }

    /**
     * Six placeholders with ids skeleton_0 to skeleton_5, since 0 until 6 stops before 6.
     */
    private fun buildLoadingState() {
        skeletonIndices.forEach { index ->
            AppbarSkeletonViewModel_()
                .id("skeleton_$index")
                .addTo(this)
        }
    }
}
