/*
 * Builds the Epoxy model list for the UK strategy screen from a UkStrategyViewState. buildModels
 * first adds whatever the UkNotesEpoxyController base builds. It then appends these sections in a
 * fixed order: an optional image, image caption lines, strategy name and body blocks, a conditions
 * title, a tab strip, the conditions of the selected group, and the important notes. Tab selection
 * and taps on conditions are passed to the two constructor callbacks rather than handled here, so
 * the state's currentIndex alone decides which condition group is shown.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.strategy

import com.google.android.material.tabs.TabLayout
import com.zalsavel.domain.entity.investments.uk.UkStrategyMainDescription
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon.UkNotesEpoxyController
import com.zalsavel.feature.investment.openaccount.uk.unwrapHtml
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.image.UrlImageViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.tab.EpoxyTabLayoutModel_
import com.zalsavel.uicomponent.text.LineDecoratedTextModel_
import com.zalsavel.uicomponent.text.LineDecoratedTextViewState

/**
 * The tab listener is attached to the condition tab strip. The string callback receives a
 * condition's additionalNotes when that condition is tapped.
 */
class UkStrategyEpoxyController(
    private val conditionTabSelectedListener: TabLayout.OnTabSelectedListener,
    private val additionalConditionInfoListener: (String) -> Unit
) : UkNotesEpoxyController<UkStrategyViewState>() {

    private fun buildConditionsList(conditionState: UkStrategyConditionListViewState) {
        conditionState.let {
            if (it.conditionList.isEmpty()) {
                return
            }
            // currentIndex is used as a direct list index, so it must lie within conditionList.
            // For example, with two groups only 0 or 1 is valid. Conditions whose additionalNotes
            // is null get a null action.
            val conditions = it.conditionList[it.currentIndex].conditions
            // Conditions with additional notes get a click action that opens those notes
            conditions.forEachIndexed { index, item -> renderCondition(index, item, item.additionalNotes?.let {
                additionalNote -> { additionalConditionInfoListener(additionalNote) }
            }) }
        }
    }

    private fun buildConditionsTab(conditionState: UkStrategyConditionListViewState) {
        conditionState.let {
            // The tab strip appears only when there are two or more groups. A single group shows
            // its conditions without tabs, and an empty list shows neither.
            if (it.conditionList.size > 1) {
                EpoxyTabLayoutModel_().apply {
                    id("strategy_conditions")
                    tabTitles(it.conditionList.map { item -> item.name })
                    // The highlighted tab always comes from currentIndex in the state, so a
                    // rebuild after a tab change keeps the strip and the list in step.
                    selectTabByIndex(it.currentIndex)
                    tabSelectedListener(conditionTabSelectedListener)
                    backgroundResColor(R.color.white)
                    indicatorResColor(R.color.black)
                    addTo(this@UkStrategyEpoxyController)
                }
            }
        }
    }

    private fun buildImageDescription(descriptionList: List<LineDecoratedTextViewState>) {
        if (descriptionList.isNotEmpty()) {
            // One white spacer with height 8 is placed before the caption lines, and only when
            // there is at least one line.
            OpaqueSpaceModel_().apply {
                id("strategy_conditions_title_top_divider")
                height(8)
                backgroundResource(R.color.white)
                addTo(this@UkStrategyEpoxyController)
            }
            descriptionList.forEachIndexed { index, item ->
                LineDecoratedTextModel_().apply {
                    // Each id carries the index so every line gets a distinct Epoxy id. Repeated
                    // ids within one build would collide.
                    id("strategy_image_description_name_$index")
                    state(item)
                    padding(ViewSpaces(
                        bottom = 8
                    ))
                    addTo(this@UkStrategyEpoxyController)
                }
            }
        }
    }

    private fun buildImageView(url: String) {
        UrlImageViewModel_()
            .id("uk_strategy_image")
            .loadImageByUrl(url)
            .addTo(this)
    }

    private fun buildStrategyDescription(strategyDescriptions: List<UkStrategyMainDescription>) {
        // Each entry gets its own spacer, then its name as a heading and its body, each only if
        // non-null. An entry with both fields null leaves just the spacer.
        strategyDescriptions.forEachIndexed { index, item ->
            OpaqueSpaceModel_().apply {
                id("strategy_description_divider_$index")
                height(8)
                backgroundResource(R.color.white)
                addTo(this@UkStrategyEpoxyController)
            }
            item.name?.let {

                ExtendedTextViewModel_().apply {
                    id("strategy_description_name_$index")
                    title(it)
                    titleAppearance(R.style.TextAppearance_Openbank_H2N)
                    padding(ViewSpaces(16, right = 16, bottom = 8))
                    textColorRes(R.color.black)
                    backgroundColorRes(R.color.white)
                    addTo(this@UkStrategyEpoxyController)
                }
            }
            item.description?.let {
                ExtendedTextViewModel_().apply {
                    id("strategy_description_body_$index")
                    titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                    // Only the body goes through unwrapHtml; the name is shown as given.
                    title(it.unwrapHtml())
                    padding(ViewSpaces(16, right = 16, bottom = 8))
                    textColorRes(R.color.black)
                    backgroundColorRes(R.color.white)
                    addTo(this@UkStrategyEpoxyController)
                }
            }
        }
    }

    override fun buildModels(viewState: UkStrategyViewState) {
        // Models from the base class come before all of this screen's content.
        super.buildModels(viewState)
        viewState.imageUrl?.let {
            buildImageView(it)
        }
        buildImageDescription(viewState.imageDescriptionState)
        buildStrategyDescription(viewState.mainDescription)
        // This uses the same emptiness check as buildConditionsList, so the title never appears
        // above an empty conditions section.
        if (viewState.condition.conditionList.isNotEmpty()) {
            buildConditionsTitle()
        }
        buildConditionsTab(viewState.condition)
        buildConditionsList(viewState.condition)
        // Important notes close the list, one item per entry, keyed by position.
        viewState.importantNotes.forEachIndexed { index, item ->
            renderImportantInfoItem(index, item.title, item.notes)
        }
    }
}
