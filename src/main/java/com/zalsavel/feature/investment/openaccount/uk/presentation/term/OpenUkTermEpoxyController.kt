/*
 * Turns the screen's load state into Epoxy rows. Content becomes one row per condition followed by
 * a single text field with links, an error becomes a retry view, and loading or none show nothing.
 * The three constructor callbacks pass row taps, retries and link taps back to the owner.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.term

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.DescriptionTitleViewModel_
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener
import com.zalsavel.design.kit.components.textfield.TextFieldViewModel_
import com.zalsavel.design.kit.components.textfield.state
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.epoxy.renderError

class OpenUkTermEpoxyController(
    val showDescriptionRequested: (String) -> Unit,
    val retryRequested: () -> Unit,
    val handleLinkRequested: (String) -> Unit
) : TypedEpoxyController<LcenState<UkTermUiEntity>>() {

    /**
     * Epoxy calls this on each setData and replaces the previous rows with whatever is added here,
     * so Loading and None leave the list empty.
     */
    override fun buildModels(data: LcenState<UkTermUiEntity>) {
        when (data) {
            is LcenState.Content -> buildContent(data.asContent())
            is LcenState.Error -> renderError("error_view", action = retryRequested)
            LcenState.Loading -> Unit
            LcenState.None -> Unit
        }
    }

    private fun buildContent(state: UkTermUiEntity) {
        state.conditions.forEachIndexed { index, it ->
            add(DescriptionTitleViewModel_().apply {
                // Ids come from the list position, so a condition keeps its id only while it stays
                // at the same index.
                id("condition_$index")
                state(it)
                // Only conditions with an end icon open the description
                if (it.endIcon?.drawableRes != null) {
                    clickListener {
                        // The condition's title, not its index, is what the owner receives to pick
                        // the description.
                        showDescriptionRequested(it.title)
                    }
                }
            })
        }
        add(TextFieldViewModel_().apply {
            // A fixed id is enough because buildContent adds exactly one text field per build.
            id("condition_text")
            state(state.urlText)
            // Each tapped link is forwarded as is to handleLinkRequested.
            linkClickListener(KeyedLinkClickListener(key = state.urlText, listener = { link -> handleLinkRequested(link) }))
        })
    }
}
