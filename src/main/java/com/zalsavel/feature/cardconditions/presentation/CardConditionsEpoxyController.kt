/*
 * Turns a header pair and a list of card conditions into Epoxy models. The pair holds a title and
 * an optional subtitle. buildModels always adds the header first and then one item model per
 * condition, in list order.
 */
package com.zalsavel.feature.cardconditions.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.feature.cardconditions.presentation.view.CardConditionHeaderViewModel_
import com.zalsavel.feature.cardconditions.presentation.view.CardConditionItemViewModel_
import com.zalsavel.feature.cardshowcase.presentation.entities.CardConditionUiEntity

internal class CardConditionsEpoxyController : Typed2EpoxyController<Pair<String, String?>, List<CardConditionUiEntity>>() {

    private fun buildHeader(header: Pair<String, String?>) {
        add(
            CardConditionHeaderViewModel_().apply {
                // A single header per build, so a constant id is enough.
                id("header")
                title(header.first)
                subtitle(header.second)
            }
        )
    }

    private fun buildItems(items: List<CardConditionUiEntity>) {
        items.forEachIndexed { index, cardCondition ->
            add(
                CardConditionItemViewModel_().apply {
                    // Ids come from the position, e.g. three conditions give item0, item1 and
                    // item2. A reordered list therefore keeps ids by position, not by content.
                    id("item$index")
                    cardCondition(cardCondition)
                }
            )
        }
    }

    override fun buildModels(header: Pair<String, String?>, items: List<CardConditionUiEntity>) {
        // This call order fixes the display order: the header always sits above the items.
        buildHeader(header)
        buildItems(items)
    }
}
