/*
 * Turns a UkFaqViewState into an Epoxy list in which each FAQ gets a collapsible question row, an
 * answer row only while expanded, and a divider. A tap only reports that item's list index through
 * the constructor callback. The controller keeps no expanded state of its own, so a row opens or
 * closes only when new data with a changed isExpanded arrives.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.faq

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.unwrapHtml
import com.zalsavel.uicomponent.collapsible.CollapsibleViewModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.renderBigDivider
import com.zalsavel.uicomponent.model.ViewSpaces

internal class UkFaqEpoxyController(
    private val expandedFaqClickListener: (Int) -> Unit
) : TypedEpoxyController<UkFaqViewState>() {
    override fun buildModels(data: UkFaqViewState) {
        // The ids come from the list index, so item 2 yields "faq_collapsible_question_2",
        // "faq_collapsible_answer_2" and "faq_collapsible_divider_2", which stay unique as long as
        // the indices do.
        data.faqList.forEachIndexed { index, faq ->
            renderFaq(faq, index)
        }
    }

    private fun renderFaq(faq: UkFaqUiEntity, index: Int) {
        CollapsibleViewModel_()
            .id("faq_collapsible_question_$index")
            .text(faq.question)
            .expanded(faq.isExpanded).onClick {
                expandedFaqClickListener(index)
            }.addTo(this)

        // When an item is collapsed its answer model is not built at all, and that is how the
        // answer is hidden.
        if (faq.isExpanded) {
            ExtendedTextViewModel_()
                .id("faq_collapsible_answer_$index")
                .title(faq.answer.unwrapHtml())
                .titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
                .padding(ViewSpaces(16, 8))
                .backgroundColorRes(R.color.primary_white)
                .textColorRes(R.color.primary_black)
                .addTo(this)
        }
        renderBigDivider("faq_collapsible_divider_$index")
    }
}
