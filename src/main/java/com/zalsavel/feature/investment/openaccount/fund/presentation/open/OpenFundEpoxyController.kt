/*
 * Turns a FundDetailsViewState into the Epoxy models for the fund-opening screen. buildModels
 * picks exactly one layout: skeletons while catalogs load, a not-found view for an empty catalog,
 * or the product picker followed by skeletons or full details, or only an error view. The details
 * are four collapsible sections whose bodies are added only when their expanded flag is set. The
 * controller keeps no state of its own: header taps, retries and selections go out through the
 * constructor lambdas, and the owner must pass in a new state for any change to show.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.open

import android.widget.ImageView

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.divider.bigDividerView
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem
import com.zalsavel.feature.investment.openaccount.common.presentation.renderInvestmentDetailsItems
import com.zalsavel.feature.investment.openaccount.common.view.InvestmentTitleViewModel_
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundDetailsUiEntity
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundDetailsViewState
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundInfoItem
import com.zalsavel.feature.investment.openaccount.fund.presentation.view.FundInfoViewModel_
import com.zalsavel.feature.investment.openaccount.fund.presentation.view.FundNotFoundViewModel_
import com.zalsavel.feature.investment.openaccount.fund.presentation.view.TextDescriptionViewModel_
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewModel_
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewState
import com.zalsavel.uicomponent.collapsible.CollapsibleViewModel_
import com.zalsavel.uicomponent.control.ControlViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.view.RoundedTopViewModel_

/**
 * Epoxy diffs models by id, so every id added in one build, fixed or taken from data, must be
 * unique and stay stable between builds.
 */
class OpenFundEpoxyController(
    private val onRetryClick: () -> Unit,
    private val changeStrategyExpanded: () -> Unit,
    private val changeDynamicsExpanded: () -> Unit,
    private val changeReviewMarketExpanded: () -> Unit,
    private val changeConditionExpanded: () -> Unit,
    private val selectedFundChanged: (String) -> Unit,
    private val showMandatoryInfo: (String) -> Unit,
    private val showFiltersRequested: () -> Unit,
    private val showDescriptionRequested: (InvestmentDetailsItem) -> Unit,
    private val showConsultationRequested: () -> Unit,
) : TypedEpoxyController<FundDetailsViewState>() {

    /**
     * Builds, in order: the fund info rows, then the strategy, dynamics, market-review and
     * condition sections, each preceded by a big divider, then the consultation and mandatory-info
     * rows.
     */
    private fun buildContent(data: FundDetailsViewState) {
        // buildModels only calls this when detailsState is LcenState.Content.
        val items = data.detailsState.asContent()
        renderInvestmentInfoItems(items.fundInfoItems)

        bigDividerView("before_strategy")
        add(
            CollapsibleViewModel_().apply {
                id("strategy")
                expanded(data.strategyExpanded)
                text(R.string.open_fund_strategy_title)
                onClick(changeStrategyExpanded)
            }
        )
        // The body is added or dropped with the flag, so a false-to-true switch inserts
        // strategy_description directly after its header.
        if (data.strategyExpanded) {
            add(
                TextDescriptionViewModel_().apply {
                    id("strategy_description")
                    title(items.strategyDescription)
                }
            )
        }

        bigDividerView("after_strategy")
        add(
            CollapsibleViewModel_().apply {
                id("dynamics")
                expanded(data.dynamicsExpanded)
                text(R.string.open_fund_dynamics_title)
                onClick(changeDynamicsExpanded)
            }
        )
        if (data.dynamicsExpanded) {
            // The key argument differs per section, "dynamics" here and "investment_condition"
            // below, so the two calls get distinct keys.
            renderInvestmentDetailsItems("dynamics", items.fundDynamics, showDescriptionRequested)
        }

        bigDividerView("after_dynamics")
        add(
            CollapsibleViewModel_().apply {
                id("reviewMarket")
                expanded(data.reviewMarketExpanded)
                text(R.string.open_fund_market_title)
                onClick(changeReviewMarketExpanded)
            }
        )
        if (data.reviewMarketExpanded) {
            add(
                TextDescriptionViewModel_().apply {
                    id("review_market_description")
                    title(items.marketDescription)
                }
            )
        }

        bigDividerView("after_review_market")
        add(
            CollapsibleViewModel_().apply {
                id("condition")
                expanded(data.conditionExpanded)
                text(R.string.open_fund_condition_title)
                onClick(changeConditionExpanded)
            }
        )
        if (data.conditionExpanded) {
            renderInvestmentDetailsItems("investment_condition", items.investmentsCondition, showDescriptionRequested)
        }
        // A thin divider rather than a big one separates the last section from the info rows that
        // buildInfo adds.
        dividerView("after_condition")
        buildInfo(data, items)
    }

    /**
     * Only the error view is shown, with no product picker, so a retry is the only way forward
     * from this state.
     */
    private fun buildErrorState() {
        add(
            ErrorViewModel_().apply {
                id("error")
                errorButtonListener { onRetryClick() }
            }
        )
    }

    /**
     * Each row is optional and depends on its own nullable value, but the closing
     * after_mandatory_info divider is always added, even when neither row is.
     */
    private fun buildInfo(data: FundDetailsViewState, details: FundDetailsUiEntity) {
        val consultationViewState = data.consultationViewState

        if (consultationViewState != null) {
            add(
                TitleDescriptionViewModel_().apply {
                    id("open_uk_consultation")
                    state(consultationViewState)
                    keyedClickListener(KeyedClickListener(consultationViewState) {
                        showConsultationRequested()
                    })
                }
            )
            dividerView("after_consultation")
        }

        // Copying the value into a local gives a non-null String that the click lambda can
        // capture.
        val mandatoryInfoText = details.mandatoryInfoText
        if (mandatoryInfoText != null) {
            add(
                ControlViewModel_().apply {
                    id("mandatory_info")
                    state(details.mandatoryInfo)
                    clickListener { showMandatoryInfo(mandatoryInfoText) }
                }
            )
        }

        dividerView("after_mandatory_info")
    }

    /**
     * Adds a 16-high space and then five 40-high skeletons, each followed by a 10-high space: 16 +
     * 5 × (40 + 10) = 266 in the models' height units.
     */
    private fun buildLoadingState() {
        add(
            SpaceModel_().apply {
                id("space_before_skeletons")
                height(16)
            }
        )
        // repeat yields indexes 0 to 4, giving ids loading_0 to loading_4 and loading_0_space to
        // loading_4_space.
        repeat(5) { buildSkeleton(it) }
    }

    /**
     * Shown when the catalog has no products; the view's click asks the owner to open the filters.
     */
    private fun buildNotFound() {
        add(
            FundNotFoundViewModel_().apply {
                id("fund_not_found")
                onClick(showFiltersRequested)
            }
        )
    }

    /**
     * Adds the title, the product picker fed by the catalog state, and a rounded top that starts
     * the details area; picking a product reports its String through selectedFundChanged.
     */
    private fun buildShowCaseProduct(state: ShowCaseProductViewState) {
        add(
            InvestmentTitleViewModel_().apply {
                id("fund_title")
                title(R.string.open_uk_account_subtitle)
            }
        )
        add(
            ShowCaseProductViewModel_().apply {
                id("fund_product_catalog")
                state(state)
                onProductChanged { selectedFundChanged(it) }
            }
        )
        add(
            RoundedTopViewModel_().apply {
                id("rounded_top")
            }
        )
    }

    /**
     * The index keeps each skeleton id and its spacer id unique within one build.
     */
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
                id("loading_${index}_space")
                height(10)
            }
        )
    }

    /**
     * Each item's own id becomes its model id, so those ids must not repeat or collide with the
     * fixed ids used elsewhere in the build.
     */
    private fun renderInvestmentInfoItems(infoItems: List<FundInfoItem>) {
        infoItems.forEach { item ->
            add(
                FundInfoViewModel_().apply {
                    id(item.id)
                    info(item)
                }
            )
        }
    }

    /**
     * Branch order matters: catalog loading and an empty catalog are checked before detailsState.
     * For example, catalogsAreLoading true with an Error details state shows only skeletons. A
     * detailsState that matches none of the cases builds no models.
     */
    override fun buildModels(data: FundDetailsViewState) {
        when {
            data.catalogsAreLoading -> buildLoadingState()
            data.fundProductCatalogs.products.isEmpty() -> buildNotFound()
            // Loading is compared with == while Content and Error are type-checked with is.
            data.detailsState == LcenState.Loading -> {
                buildShowCaseProduct(data.fundProductCatalogs)
                buildLoadingState()
            }
            data.detailsState is LcenState.Content -> {
                buildShowCaseProduct(data.fundProductCatalogs)
                buildContent(data)
            }
            data.detailsState is LcenState.Error -> { buildErrorState() }
        }
    }
}
