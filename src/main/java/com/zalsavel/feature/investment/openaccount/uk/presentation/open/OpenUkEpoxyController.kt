/*
 * Builds the Epoxy model list for the account-opening screen from an OpenUkViewState. buildModels
 * checks the product-groups state first and then the details state, and picks one of these
 * layouts: skeleton loading rows, an error view, the product carousel followed by skeletons, or
 * the carousel followed by the full details content. The controller keeps no state of its own.
 * Expanded and collapsed sections come from flags in the view state, so a toggle callback only
 * changes the list once a new state is set and the models are rebuilt. Every user action goes out
 * through the constructor lambdas.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentBenefitItem
import com.zalsavel.feature.investment.openaccount.common.presentation.renderInvestmentDetailsItems
import com.zalsavel.feature.investment.openaccount.common.view.InvestmentBenefitViewModel_
import com.zalsavel.feature.investment.openaccount.common.view.InvestmentTitleViewModel_
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewModel_
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewState
import com.zalsavel.feature.investment.openaccount.uk.presentation.open.view.UkExampleViewModel_
import com.zalsavel.uicomponent.collapsible.CollapsibleViewModel_
import com.zalsavel.uicomponent.control.ControlViewModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.renderBigDivider
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.view.RoundedTopViewModel_

/**
 * Each constructor lambda is passed straight into a model's listener, so no click is handled
 * inside this controller.
 */
class OpenUkEpoxyController(
    private val onRetryClick: () -> Unit,
    private val selectedUkChanged: (String) -> Unit,
    private val showDescriptionRequested: (InvestmentDetailsItem) -> Unit,
    private val changeIncomeDetailsExpanded: () -> Unit,
    private val changeAdditionalDescriptionExpanded: () -> Unit,
    private val showFaqRequested: () -> Unit,
    private val showTermRequested: () -> Unit,
    private val showAboutIiaRequested: () -> Unit,
    private val showMandatoryInfo: () -> Unit,
    private val showConsultationRequested: () -> Unit,
) : TypedEpoxyController<OpenUkViewState>() {

    private fun buildErrorState() {
        add(
            ErrorViewModel_().apply {
                id("open_uk_error")
                // The same error model is built for a product-groups failure and for a details
                // failure, so onRetryClick has to recover from either one.
                errorButtonListener { onRetryClick.invoke() }
            }
        )
    }

    /**
     * This header is used both while the details are loading and once they have loaded. Its ids
     * are fixed strings, so Epoxy keeps the same carousel models when the screen moves from the
     * loading state to the content state.
     */
    private fun buildShowCaseProduct(state: ShowCaseProductViewState) {
        add(
            InvestmentTitleViewModel_().apply {
                id("uk_title")
                title(R.string.open_uk_account_subtitle)
            }
        )
        add(
            ShowCaseProductViewModel_().apply {
                id("uk_product_catalog")
                state(state)
                onProductChanged { productUiEntityId -> selectedUkChanged(productUiEntityId) }
            }
        )
        add(
            RoundedTopViewModel_().apply {
                id("rounded_top")
            }
        )
    }

    private fun buildLoadingState() {
        add(
            SpaceModel_().apply {
                id("uk_space_before_skeletons")
                height(16)
            }
        )
        // Each call to buildSkeleton adds two models. With the leading space this gives 11 models,
        // with indexes 0 to 4 producing loading_0 through loading_4.
        repeat(5) { buildSkeleton(it) }
    }

    private fun buildContent(data: OpenUkViewState) {
        // This returns without adding anything unless the details are Content. buildModels only
        // calls it from the Content branch, so here the line mainly unwraps the entity.
        val entity = data.detailsState.asContentOrNull() ?: return

        renderInvestmentDetailsItems(
            "open_uk_tariff",
            entity.tariffDetails,
            showDescriptionRequested,
        )
        renderBigDivider("before_benefits")
        renderBenefits(entity.tariffBenefits)
        renderBigDivider("before_income_details")
        add(
            CollapsibleViewModel_().apply {
                id("income_details")
                // The same flag drives the header's expanded look and decides whether the example
                // model below is added, so collapsing the section removes the model from the list.
                expanded(data.incomeDetailsExpanded)
                text(entity.ukExample.sectionTitle)
                onClick(changeIncomeDetailsExpanded)
            }
        )
        if (data.incomeDetailsExpanded) {
            add(
                UkExampleViewModel_().apply {
                    id("uk_example")
                    state(entity.ukExample)
                    showDescription(showDescriptionRequested)
                    showAboutIia(showAboutIiaRequested)
                }
            )
        }
        renderBigDivider("after_income_details")
        renderAdditionalDescription(data)
        // When there is no consultation state, both the consultation row and its divider are left
        // out.
        data.consultationViewState?.let { state ->
            add(
                TitleDescriptionViewModel_().apply {
                    id("open_uk_consultation")
                    state(state)
                    keyedClickListener(KeyedClickListener(state) { showConsultationRequested.invoke() })
                }
            )
            divider("after_consultation")
        }
        add(
            ControlViewModel_().apply {
                id("program_conditions")
                state(entity.programCondition)
                clickListener(showTermRequested)
            }
        )
        divider("after_program_conditions")
        add(
            ControlViewModel_().apply {
                id("faq")
                state(entity.faq)
                clickListener(showFaqRequested)
            }
        )
        divider("after_faq")
        add(
            ControlViewModel_().apply {
                id("mandatory_info")
                state(entity.mandatoryInfo)
                clickListener(showMandatoryInfo)
            }
        )
        divider("after_mandatory_info")
    }

    private fun renderAdditionalDescription(data: OpenUkViewState) {
        val entity = data.detailsState.asContentOrNull() ?: return
        // When additionalDescription is null, the whole section is skipped, including its trailing
        // big divider. The header text here is ukExample.title, while the income-details header
        // uses sectionTitle.
        val additionalDescription = entity.ukExample.additionalDescription ?: return
        add(
            CollapsibleViewModel_().apply {
                id("additional_description")
                expanded(data.additionalDescriptionExpanded)
                text(entity.ukExample.title)
                onClick(changeAdditionalDescriptionExpanded)
            }
        )
        if (data.additionalDescriptionExpanded) {
            add(
                ExtendedTextViewModel_().apply {
                    id("additional_description_text")
                    title(additionalDescription)
                    padding(ViewSpaces.SPACE_16_DP)
                    textColorAttr(R.attr.color_text_primary)
                    titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                }
            )
        }
        renderBigDivider("after_additional_description")
    }

    private fun renderBenefits(benefits: List<InvestmentBenefitItem>) {
        benefits.forEachIndexed { index, item ->
            add(
                InvestmentBenefitViewModel_().apply {
                    // Ids come from list position, so they stay distinct only while a single
                    // benefits list is rendered in one build.
                    id("benefit_$index")
                    item(item)
                }
            )
        }
    }

    private fun buildSkeleton(index: Int) {
        add(
            SkeletonViewModel_().apply {
                id("loading_$index")
                imageResource(R.drawable.autopayment_skeleton_background)
                scaleType(ImageView.ScaleType.CENTER_CROP)
                horizontalPadding(16)
                height(40)
            }
        )
        add(
            SpaceModel_().apply {
                // The index in the id keeps the five spacer ids distinct from one another and from
                // the skeleton ids, because Epoxy expects every id in one build to be unique.
                id("uk_loading_${index}_space")
                height(10)
            }
        )
    }

    /**
     * The order of the branches matters. A loading or error state in productGroupsState overrides
     * any details state. For example, product groups in Content with details in Loading gives the
     * carousel plus skeletons. The when has no else, so a combination that matches no branch adds
     * no models.
     */
    override fun buildModels(data: OpenUkViewState) {
        when {
            data.productGroupsState.isLoading() -> buildLoadingState()
            data.productGroupsState.isError() -> buildErrorState()
            // Loading is compared by equality, while Content and Error are matched by type.
            data.detailsState == LcenState.Loading -> {
                buildShowCaseProduct(data.productGroups)
                buildLoadingState()
            }
            data.detailsState is LcenState.Content -> {
                buildShowCaseProduct(data.productGroups)
                buildContent(data)
            }
            // A details error replaces the carousel as well, so the screen shows only the error
            // view.
            data.detailsState is LcenState.Error -> buildErrorState()
            data.detailsState == LcenState.None -> Unit
        }
    }
}
