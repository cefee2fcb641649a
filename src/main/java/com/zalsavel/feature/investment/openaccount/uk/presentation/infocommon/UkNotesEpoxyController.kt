/*
 * Shared Epoxy builder for the UK info screens, generic over the view-state type. buildModels here
 * adds only the two-part strip under the toolbar, so a subclass that overrides it gets that strip
 * only by calling super. The protected helpers add the conditions title, condition rows with thin
 * dividers, thick section dividers and info-coloured note blocks. Every helper adds its models
 * straight into the controller, so the ids a caller passes or indexes it supplies must be unique
 * within one build.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.presentation.view.UkConditionItemModel_
import com.zalsavel.feature.investment.openaccount.uk.presentation.view.UkConditionItemViewState
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces

abstract class UkNotesEpoxyController<VS : Any> : TypedEpoxyController<VS>() {

    /**
     * Adds two 8dp spacers with fixed ids. The upper one is filled with the blue background
     * colour, and the lower one is drawn with a background drawable.
     */
    private fun renderToolBarDivider() {
        OpaqueSpaceModel_().apply {
            id("description_divider_top")
            backgroundAttribute(R.attr.color_bg_blue)
            height(PADDING_8_DP)
        }.let(::add)
        OpaqueSpaceModel_().apply {
            id("description_divider_bottom")
            backgroundResource(R.drawable.shape_uk_open_top_background)
            height(PADDING_8_DP)
        }.let(::add)
    }

    protected fun buildConditionsTitle() =
        ExtendedTextViewModel_().apply {
            id("conditions_title")
            title(R.string.uk_strategy_conditions)
            padding(ViewSpaces(PADDING_16_DP))
            titleAppearance(R.style.TextAppearance_Openbank_H2N)
            textColorAttr(R.attr.color_text_primary)
            backgroundColorAttr(R.attr.color_bg_primary)
        }.let(::add)

    override fun buildModels(viewState: VS) {
        renderToolBarDivider()
    }

    /**
     * Each row is preceded by a 1dp divider. The id joins titleText and index, so the title Fee at
     * index 2 gives condition_Fee_2, and repeated titles still get distinct ids.
     */
    protected fun renderCondition(
        index: Int,
        viewState: UkConditionItemViewState,
        clickListener: (() -> Unit)? = null
    ) {
        renderSmallDivider("conditions_divider_$index")
        UkConditionItemModel_()
            .id("condition_${viewState.titleText}_${index}")
            .clickListener(clickListener)
            .state(viewState)
            .let(::add)
    }

    /**
     * Adds a 12dp gray band between sections, unlike the 1dp band between condition rows.
     */
    protected fun renderDivider(id: String) {
        OpaqueSpaceModel_()
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            .id(id)
            .height(DIVIDER_HEIGHT_DP)
            .addTo(this)
    }

    /**
     * Builds one note block: an 8dp info-coloured spacer, a title row with a 24-size info icon,
     * then one text row per value. A null name becomes an empty title. Ids combine the block index
     * and value index, so block 1 value 0 becomes important_info_1_0, and each block needs its own
     * index.
     */
    protected fun renderImportantInfoItem(index: Int, name: String?, values: List<String>) {
        OpaqueSpaceModel_().apply {
            id("important_info_title_divider_$index")
            height(PADDING_8_DP)
            backgroundAttribute(R.attr.color_bg_info)
        }.let(::add)
        val title = TitleDescriptionViewState(
            title = name.orEmpty(),
            startIcon = ImageResources(DrawableResource.fromRes(R.drawable.icon_24_info_2)),
            startIconColorAttrRes = R.attr.color_bg_inverted,
            startIconSize = 24
        )
        TitleDescriptionViewModel_().apply {
            id("important_info_title_$index")
            state(title)
            backgroundDrawableColorAttr(R.attr.color_bg_info)
            titleAppearanceIsMedium(true)
        }.let(::add)
        values.forEachIndexed { valueIndex, note ->
            ExtendedTextViewModel_().apply {
                id("important_info_${index}_$valueIndex")
                title(note)
                padding(ViewSpaces(PADDING_16_DP, PADDING_8_DP))
                textColorAttr(R.attr.color_text_primary)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                backgroundColorAttr(R.attr.color_bg_info)
            }.let(::add)
        }
    }

    protected fun renderSmallDivider(id: String) {
        OpaqueSpaceModel_()
            .id(id)
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            .height(SMALL_DIVIDER_HEIGHT_DP)
            .addTo(this)
    }

    protected companion object {
        const val DIVIDER_HEIGHT_DP = 12
        const val SMALL_DIVIDER_HEIGHT_DP = 1
        const val PADDING_16_DP = 16
        const val PADDING_8_DP = 8
    }
}
