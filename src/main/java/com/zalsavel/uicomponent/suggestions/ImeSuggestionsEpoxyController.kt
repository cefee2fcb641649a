/*
 * Turns a list of suggestions into Epoxy rows: a thin dark top divider, then one row per
 * suggestion, with inset dividers between rows. A suggestion with a name becomes an
 * ImeSuggestionItemView row. A suggestion without a name becomes a text row that shows its value
 * and may carry a right-side icon. Each row passes its suggestion's idDigital to the click
 * callback given at construction.
 */
package com.zalsavel.uicomponent.suggestions

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.decoration.ExtendedTextView
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Shared id prefix for rows. Divider ids of the form suggestion_divider_N stay distinct from row
 * ids of the form suggestion_N.
 */
private const val toberModelPrefix = "suggestion_"

class ImeSuggestionsEpoxyController(
    private val clickListener: (String) -> Unit
) : TypedEpoxyController<List<ImeSuggestion>>() {

    override fun buildModels(data: List<ImeSuggestion>?) {
        add(
            OpaqueSpaceModel_().apply {
                id("top_suggestion_divider")
                height(0.5f)
                backgroundResource(R.color.dark_gray)
            }
        )
        // Null or empty data leaves only the top divider. Ids come from the list index, so three
        // suggestions give the order suggestion_0, suggestion_divider_0, suggestion_1,
        // suggestion_divider_1, suggestion_2.
        data?.forEachIndexed { index, suggestion ->
            if (suggestion.name != null) {
                ImeSuggestionItemViewModel_()
                    .id("$toberModelPrefix$index")
                    .state(suggestion)
                    .clickListener {
                        clickListener(suggestion.idDigital)
                    }.addTo(this)
            } else {
                ExtendedTextViewModel_()
                    .id("$toberModelPrefix$index")
                    .title(suggestion.value)
                    .backgroundColorAttr(R.attr.selectableItemBackground)
                    .titleAppearance(R.style.TextAppearance_Openbank_Body_16M)
                    .textColorRes(R.color.dark_gray)
                    .apply {
                        // Adds a resource icon, or a URL icon sized 24f. Any other image, or no
                        // image, adds no icon.
                        when (val image = suggestion.image) {
                            is ImeSuggestion.Icon.Resource -> drawableRight(image.value)
                            is ImeSuggestion.Icon.Url -> drawableRightImageUrl(
                                ExtendedTextView.DrawableRightUrlParams(image.value, 24f)
                            )
                            else -> {}
                        }
                    }.padding(ViewSpaces(16, 12))
                    .clickListener {
                        clickListener(suggestion.idDigital)
                    }.addTo(this)
            }

            // No divider follows the last entry.
            if (index != data.lastIndex) {
                add(
                    OpaqueSpaceModel_().apply {
                        id("suggestion_divider_$index")
                        height(0.5f)
                        backgroundResource(R.color.dark_gray)
                        margin(ViewSpaces(16))
                    }
                )
            }
        }
    }
}
