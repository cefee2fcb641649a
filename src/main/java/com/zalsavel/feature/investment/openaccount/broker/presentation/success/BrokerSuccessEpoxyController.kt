/*
 * Builds the success screen's Epoxy list in a fixed order: a title, a 1px divider, then one
 * suggestion row per map entry. Each entry pairs a string resource key with a drawable resource
 * value. The fragment supplies the map through setData.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.success

import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.presentation.success.view.BrokerSuggestionViewModel_
import com.zalsavel.uicomponent.R as UiR
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces

internal class BrokerSuccessEpoxyController(
    private val titleText: String
) : TypedEpoxyController<Map<Int, Int>>() {

    /**
     * The call order here is the on-screen order of the rows.
     */
    override fun buildModels(data: Map<Int, Int>) {
        buildTitle()
        buildDivider()
        // The index comes from the map's iteration order. It feeds the row ids, so ids stay stable
        // only while that order does.
        data.entries.forEachIndexed { index, suggestion ->
            buildSuggestion(index, suggestion.key, suggestion.value)
        }
    }

    private fun buildTitle() {
        add(
            ExtendedTextViewModel_().apply {
                id("broker_text_suggestion_title")
                title(titleText)
                textColorRes(R.color.dark_gray)
                titleAppearance(R.style.TextAppearance_Openbank_Body_16M)
                padding(ViewSpaces(16))
                gravity(Gravity.START)
            }
        )
    }

    private fun buildDivider() {
        // A 1-unit-high gray strip serves as the divider between the title and the suggestions.
        OpaqueSpaceModel_()
            .backgroundAttribute(UiR.attr.color_gray_20)
            .id("broker_suggestion_divider")
            .height(1)
            .addTo(this)
    }

    private fun buildSuggestion(index: Int, @StringRes textId: Int, @DrawableRes iconId: Int) {
        add(
            BrokerSuggestionViewModel_().apply {
                // The index suffix keeps each id unique within this controller, as Epoxy requires.
                id("broker_suggestion_$index")
                text(textId)
                icon(iconId)
            }
        )
    }
}
