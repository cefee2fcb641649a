/*
 * Builds the Epoxy model list for the card tariff screen from a nullable CardTariffViewState,
 * choosing by its lcenState between a skeleton, the content, or an error view. In the content
 * case, it shows the tariff plan row first, then the optional rate and cost-of-service rows, then
 * one collapsible block per tariff block, then an optional limits block. Whether a block is
 * expanded comes from the state's expandedBlocks set. That set holds the same hash values that are
 * given to each header as itemId, so the header toggle listener and the state refer to blocks by
 * one key. Click handling is not done here; every listener is supplied through the constructor and
 * handed to the views.
 */
package com.zalsavel.feature.cardtariff.presentation.recycler

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.R
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems
import com.zalsavel.feature.cardtariff.domain.entity.LimitsHint
import com.zalsavel.feature.cardtariff.domain.entity.Tariff
import com.zalsavel.feature.cardtariff.domain.entity.TariffBlock
import com.zalsavel.feature.cardtariff.domain.entity.TariffBlockItem
import com.zalsavel.feature.cardtariff.presentation.entity.LimitsUiEntity
import com.zalsavel.feature.cardtariff.presentation.tariff.CardTariffViewState
import com.zalsavel.feature.cardtariff.presentation.view.TariffBlockHeaderSkeletonViewModel_
import com.zalsavel.feature.cardtariff.presentation.view.TariffBlockHeaderViewModel_
import com.zalsavel.feature.cardtariff.presentation.view.TariffBlockItemSubHeaderViewModel_
import com.zalsavel.feature.cardtariff.presentation.view.TariffBlockItemViewModel_
import com.zalsavel.feature.cardtariff.presentation.view.TariffInfoItemViewModel_
import com.zalsavel.feature.cardtariff.presentation.view.TariffLimitsBlockItemViewModel_
import com.zalsavel.feature.cardtariff.presentation.view.TariffPlanInfoHeaderSkeletonViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_

/**
 * Контроллер управления списком тарифов и лимитов для экрана детализации тарифов карты.
 */
internal class TariffEpoxyController(
    private val tariffPlanMoreInfoToggleListener: (item: String, tariffId: String) -> Unit,
    private val tariffBlockHeaderToggleListener: (itemId: Int) -> Unit,
    private val tariffBlockHintClickListener: (item: TariffBlockItem) -> Unit,
    private val limitsBlockHintClickListener: (item: LimitsHint) -> Unit,
    private val onRetryClick: () -> Unit
) : TypedEpoxyController<CardTariffViewState?>() {

    override fun buildModels(data: CardTariffViewState?) {
        // A null state or any lcenState other than Loading, Content and Error falls to the else
        // branch, which adds no models, so the list ends up empty.
        when (data?.lcenState) {
            is LcenState.Loading -> renderSkeleton()
            is LcenState.Content -> {
                val tariff = data.tariff

                // A Content state without a tariff returns before any model is added, so the rate,
                // cost-of-service and limits rows are skipped as well, even if present.
                renderTariffPlanInfo(tariff = tariff ?: return)

                data.rate?.let { rate ->
                    renderTariffPlanPercent(rate = rate)
                }

                // Both rows here are added only when their values are non-null, so either can be
                // missing while the tariff plan row is still shown.
                if (data.costOfServiceDescription != null) {
                    renderCostOfServiceInfo(costOfServiceDescription = data.costOfServiceDescription)
                }

                // A block counts as expanded when expandedBlocks contains its hashCode(), which is
                // the same value renderTariffBlock passes as the header itemId.
                tariff.blocks.forEachIndexed { index, tariffBlock ->
                    renderTariffBlock(
                        index = index,
                        tariffBlock = tariffBlock,
                        isBlockExpanded = data.expandedBlocks.contains(tariffBlock.hashCode())
                    )
                }

                // The limits block is keyed by the hash of its title rather than of the entity, so
                // that key stays stable while the limits' own loading state or items change.
                data.limitsInfo?.let { limitsInfo ->
                    renderExtraLimitsBlock(
                        extraLimits = limitsInfo,
                        isBlockExpanded = data.expandedBlocks.contains(limitsInfo.title.hashCode())
                    )
                }
            }
            is LcenState.Error -> renderError()
            else -> Unit
        }
    }

    /**
     * Отображение блока с информацией по уплате плана обслуживания.
     */
    private fun renderCostOfServiceInfo(costOfServiceDescription: String?) {
        TariffInfoItemViewModel_()
            .apply {
                id("tariff_cost_of_service_info_item")
                header(R.string.card_tariff_cost_of_service)
                // Passing null for the toggle listener and the tariff makes this a fixed-value row
                // with nothing to expand, unlike the tariff plan row.
                toggleClickListener(null)
                // The only caller passes a non-null description, so the empty-string fallback
                // applies only to other calls.
                fixedValue(costOfServiceDescription ?: "")
                tariff(null)
            }
            .addTo(this@TariffEpoxyController)
    }

    /**
     * Отображение блока с информацией о процентной ставке.
     */
    private fun renderTariffPlanPercent(rate: String) {
        TariffInfoItemViewModel_()
            .apply {
                id("tariff_plan_info_percent")
                header(R.string.card_tariffs_and_limits_percent)
                toggleClickListener(null)
                fixedValue(rate)
                tariff(null)
            }
            .addTo(this@TariffEpoxyController)
    }

    /**
     * Отображение блока с информацией о плане обслуживания.
     */
    private fun renderTariffPlanInfo(tariff: Tariff) {
        TariffInfoItemViewModel_()
            .apply {
                id("tariff_plan_info_item")
                header(R.string.card_tariff_plan)
                // This is the only info row that gets a toggle listener and a Tariff instead of a
                // fixed value.
                toggleClickListener(tariffPlanMoreInfoToggleListener)
                fixedValue(null)
                tariff(tariff)
            }
            .addTo(this@TariffEpoxyController)
    }

    /**
     * Отображение разделителя между блоками.
     */
    private fun renderDivider(id: String) {
        loweredLightGraySpace(id, 12)
    }

    /**
     * Отображение блока тарифа.
     */
    private fun renderTariffBlock(
        index: Int,
        tariffBlock: TariffBlock,
        isBlockExpanded: Boolean = false
    ) {
        // Ids are prefixed with the block index, so block 2 yields "2_tariff_block_divider",
        // "2_tariff_block_header" and "2_tariff_block_header_divider", which keeps them unique
        // across blocks.
        renderDivider(id = "${index}_tariff_block_divider")

        TariffBlockHeaderViewModel_()
            .apply {
                id("${index}_tariff_block_header")
                expanded(isBlockExpanded)
                itemId(tariffBlock.hashCode())
                conditionName(tariffBlock.title)

                // A block with no items gets no toggle listener, so tapping its header cannot
                // change its expanded state.
                if (tariffBlock.items.isNotEmpty()) {
                    toggleClickListener(tariffBlockHeaderToggleListener)
                }
            }
            .addTo(this@TariffEpoxyController)

        divider(id = "${index}_tariff_block_header_divider")

        // The items are built only when the block is expanded; a collapsed block contributes just
        // its divider, header and header divider.
        if (isBlockExpanded) {
            renderTariffBlockContent(tariffBlock = tariffBlock, blockIndex = index)
        }
    }

    /**
     * Отображение содержимого блока.
     */
    private fun renderTariffBlockContent(tariffBlock: TariffBlock, blockIndex: Int) {
        tariffBlock.items.forEachIndexed { itemIndex, item ->
            TariffBlockItemViewModel_()
                .apply {
                    // Both indices are part of the id, so item 1 of block 0
                    // ("0_1_tariff_block_item") differs from item 0 of block 1
                    // ("1_0_tariff_block_item").
                    id("${blockIndex}_${itemIndex}_tariff_block_item")
                    hintOnClick(tariffBlockHintClickListener)
                    tariffBlock(item)
                }
                .addTo(this@TariffEpoxyController)
        }
    }

    /**
     * Отображение блока с лимитами по операциям.
     */
    private fun renderExtraLimitsBlock(
        extraLimits: LimitsUiEntity,
        isBlockExpanded: Boolean
    ) {
        renderDivider(id = "limits_block_divider")

        TariffBlockHeaderViewModel_()
            .apply {
                id("limits_block_header")
                expanded(isBlockExpanded)
                itemId(extraLimits.title.hashCode())
                conditionName(extraLimits.title)

                // Unlike tariff blocks, the limits header always gets the toggle listener, even
                // when it has no items.
                toggleClickListener(tariffBlockHeaderToggleListener)
            }
            .addTo(this@TariffEpoxyController)

        divider(id = "limits_block_header_divider")

        // While the limits are loading, the skeleton is shown whether or not the block is
        // expanded. Otherwise the items appear only when the block is expanded, and a collapsed
        // block shows nothing below its header divider.
        when {
            extraLimits.lcenState.isLoading() -> renderLimitsSkeleton()
            isBlockExpanded -> renderLimitsContent(extraLimits)
        }
    }

    /**
     * Рендеринг содержимого лимитов.
     */
    private fun renderLimitsContent(extraLimits: LimitsUiEntity) {
        // Sub-headers and rows share one id pattern, but each id uses that item's position in the
        // list, so two items never get the same id.
        extraLimits.items.forEachIndexed { index, item ->
            when (item) {
                is LimitsBlockItems.SectionHeader -> {
                    TariffBlockItemSubHeaderViewModel_()
                        .apply {
                            id("${index}_limits_block_item")
                            // Only section headers get the hint click listener; plain limit rows
                            // are bound with their data alone.
                            hintOnClick(limitsBlockHintClickListener)
                            limitsSubHeader(item)
                        }
                        .addTo(this@TariffEpoxyController)
                }
                is LimitsBlockItems.Item -> {
                    TariffLimitsBlockItemViewModel_()
                        .apply {
                            id("${index}_limits_block_item")
                            limitsBlock(item)
                        }
                        .addTo(this@TariffEpoxyController)
                }
            }
        }
    }

    /**
     * Отображение шиммера для лимитов.
     */
    private fun renderLimitsSkeleton() {
        // Adds seven pairs of a header skeleton and a spacer, with ids running from 0 to 6.
        val numberOfItems = 7
        (0 until numberOfItems).forEach { index ->
            TariffBlockHeaderSkeletonViewModel_()
                .apply { id("${index}_limits_block_skeleton_divider") }
                .addTo(this@TariffEpoxyController)

            SpaceModel_()
                .apply {
                    id("${index}_limits_block_divider")
                    height(12)
                }
                .addTo(this@TariffEpoxyController)
        }
    }

    /**
     * Отображение шиммера на основании состояния загрузки экрана.
     */
    private fun renderSkeleton() {
        TariffPlanInfoHeaderSkeletonViewModel_()
            .apply { id("tariff_plan_info_header_skeleton") }
            .addTo(this@TariffEpoxyController)

        // The closed range 0..numberOfItems runs for index 0 through 8, so nine divider and
        // header-skeleton pairs follow the plan header skeleton.
        val numberOfItems = 8
        (0..numberOfItems).forEach { index ->
            OpaqueSpaceModel_()
                .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                .id("${index}_tariff_block_divider")
                .height(12)
                .addTo(this@TariffEpoxyController)

            // These ids can repeat ones used by the limits skeleton pattern only in name shape.
            // The limits skeleton is built only in the Content branch and this one only in
            // Loading, so they never appear in the same build.
            TariffBlockHeaderSkeletonViewModel_()
                .apply { id("${index}_tariff_block_skeleton_divider") }
                .addTo(this@TariffEpoxyController)
        }
    }

    /**
     * Отображение ошибки загрузки.
     */
    private fun renderError() {
        ErrorViewModel_()
            .apply {
                id("error")
                backgroundColorRes(R.color.white)

                title(R.string.card_tariffs_and_limits_error_title)
                // The button callback is wrapped in a lambda that calls onRetryClick.
                errorButtonListener { onRetryClick() }
            }
            .addTo(this@TariffEpoxyController)
    }
}
