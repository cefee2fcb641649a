/*
 * Turns a list of condition indicator entities into Epoxy models on a shared controller: a header,
 * a carousel of condition items, an error item with a reload button, or a warning. build walks the
 * list once and passes each entry to the private add method that matches its type, so the models
 * appear in list order. Clicks and reloads go back through the callbacks given at construction,
 * and each warning is reported through warningShownListener as soon as it is added.
 */
package com.zalsavel.feature.loyalty.presentation.controllers

import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionIndicatorUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionProgressItemUiEntity
import com.zalsavel.feature.loyalty.presentation.views.ErrorWithReloadItemViewModel_
import com.zalsavel.feature.loyalty.presentation.views.conditions.progress.LoyaltyConditionsProgressCarouselViewModel_
import com.zalsavel.feature.loyalty.presentation.views.conditions.progress.LoyaltyConditionsProgressHeaderViewModel_
import com.zalsavel.feature.loyalty.presentation.views.conditions.progress.LoyaltyConditionsProgressWarningViewModel_

/**
 * EpoxyController delegate responsible for rendering loyalty conditions progress.
 *
 * Builds the conditions header, a carousel of current loyalty conditions,
 * an error item with reload action and a warning item.
 *
 * Delegated from the main [LoyaltyContentEpoxyController].
 *
 * @property conditionProgressItemClickListener invoked when user opens details for a specific condition
 * @property conditionsRefreshClickListener invoked when user reloads the conditions after an error
 * @property warningShownListener invoked when the warning item is added
 */
internal class LoyaltyConditionsEpoxyControllerDelegate(
    private val conditionProgressItemClickListener: (conditionId: Int) -> Unit,
    private val conditionsRefreshClickListener: () -> Unit,
    private val warningShownListener: () -> Unit,
) {

    /**
     * An empty conditions list still adds the carousel, just with no items. The carousel passes
     * the clicked condition id on to the click callback.
     */
    private fun addConditionCarousel(
        controller: EpoxyController,
        conditions: List<LoyaltyConditionProgressItemUiEntity>
    ) {
        LoyaltyConditionsProgressCarouselViewModel_()
            .id(LOYALTY_CONDITIONS_CAROUSEL_ID)
            .conditions(conditions)
            .onConditionClick(conditionProgressItemClickListener)
            .addTo(controller)
    }

    /**
     * The refresh button only signals that a reload is wanted. The delegate keeps nothing, so the
     * error item goes away only when the caller builds again with indicators that no longer
     * contain it.
     */
    private fun addErrorItem(controller: EpoxyController, title: String, text: String) {
        ErrorWithReloadItemViewModel_()
            .id(LOYALTY_CONDITIONS_PROGRESS_ERROR_ID)
            .title(title)
            .description(text)
            .onRefreshClick(
                KeyedClickListener(Unit) {
                    // The key is the constant Unit, because the reload action is the same for
                    // every error item.
                    conditionsRefreshClickListener()
                }
            )
            .minHeightDp(120)
            .backgroundColorAttr(R.attr.color_gray_10)
            .titleTextColorAttr(R.attr.color_text_primary)
            .descriptionTextColorAttr(R.attr.color_text_secondary)
            .addTo(controller)
    }

    private fun addHeader(controller: EpoxyController, title: String) {
        LoyaltyConditionsProgressHeaderViewModel_()
            .id(LOYALTY_CONDITIONS_HEADER_ID)
            .text(title)
            .addTo(controller)
    }

    private fun addWarning(controller: EpoxyController, text: String, @DrawableRes drawableRes: Int) {
        LoyaltyConditionsProgressWarningViewModel_()
            .id(LOYALTY_CONDITIONS_WARNING_ID)
            .text(text)
            .actionIcon(drawableRes)
            .addTo(controller)
        // This fires on every build that contains a Warning entry, not just the first, because
        // Epoxy builds the models again on each data change. A listener that must act only once
        // has to guard itself.
        warningShownListener()
    }

    /**
     * An empty indicators list adds nothing. Each entity type maps to a fixed model id, so each
     * type should appear at most once per list. For example, the list Header, ConditionList,
     * Warning gives three models with three different ids.
     */
    fun build(
        controller: EpoxyController,
        indicators: List<LoyaltyConditionIndicatorUiEntity>
    ) {
        indicators.forEach { conditionEntry ->
            when (conditionEntry) {
                is LoyaltyConditionIndicatorUiEntity.Error -> {
                    addErrorItem(controller, conditionEntry.title, conditionEntry.description)
                }
                is LoyaltyConditionIndicatorUiEntity.Header -> {
                    addHeader(controller, conditionEntry.title)
                }
                is LoyaltyConditionIndicatorUiEntity.ConditionList -> {
                    addConditionCarousel(controller, conditionEntry.conditions)
                }
                is LoyaltyConditionIndicatorUiEntity.Warning -> {
                    addWarning(controller, conditionEntry.text, conditionEntry.drawableRes)
                }
            }
        }
    }

    /**
     * There is one fixed id per model type, so Epoxy keeps matching the same section across
     * rebuilds.
     */
    companion object {

        private const val LOYALTY_CONDITIONS_CAROUSEL_ID = "loyaltyConditionsCarousel"
        private const val LOYALTY_CONDITIONS_PROGRESS_ERROR_ID = "loyaltyConditionsProgressError"
        private const val LOYALTY_CONDITIONS_HEADER_ID = "loyaltyConditionsHeader"
        private const val LOYALTY_CONDITIONS_WARNING_ID = "loyaltyConditionsWarning"
    }
}
