/*
 * Turns a BrokerTariffDetailsViewState into Epoxy models for the tariff details list. A content
 * state builds a spacer, the title, a big divider, one expandable section per term and a trailing
 * subtitle. An error state adds an error view with a retry button. Clicks are not handled here:
 * taps on a term subheader and on the error button go back through the two lambdas passed in, and
 * expanding a term shows only after a new state with that term toggled is built.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.DividerViewModel_
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.components.subheader.state
import com.zalsavel.design.kit.components.subheader.SubheaderViewModel_
import com.zalsavel.feature.investment.R
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

class BrokerTariffDetailsEpoxyController(
        private val toggleClickListener: (termIndex: Int) -> Unit,
        private val errorButtonListener: () -> Unit,
) : TypedEpoxyController<BrokerTariffDetailsViewState>() {

    override fun buildModels(viewState: BrokerTariffDetailsViewState) {
        // Content and error are checked in two separate `when` blocks; a state that is neither,
        // such as loading, adds no models at all.
        when (viewState.lcenState.asContentOrNull()) {
            null -> Unit
            else -> {
                add(OpaqueSpaceModel_().apply {
                    id("before_broker_tariff_title")
                    height(8)
                })
                add(TitleDescriptionViewModel_().apply {
                    id("broker_tariff_title")
                    title(viewState.title)
                })
                add(DividerViewModel_().apply {
                    id("divider_after_title")
                    type(DividerView.Type.BIG)
                })
                // A term's position in the list is used in its model ids and passed back to
                // toggleClickListener, so the order of terms has to stay the same from one state
                // to the next.
                viewState.terms.forEachIndexed { index, termsViewState ->
                    buildTerms(termsViewState, index)
                }
                add(ExtendedTextViewModel_().apply {
                    id("broker_tariff_subtitle")
                    title(viewState.subtitle)
                    titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                    textColorAttr(R.attr.color_text_secondary)
                    padding(ViewSpaces(16))
                })
            }
        }
        when (viewState.lcenState.asErrorOrNull()) {
            null -> Unit
            else -> buildError()
        }
    }

    private fun buildError() {
        add(ErrorViewModel_().apply {
            id("error_view")
            title(R.string.something_wrong)
            description(R.string.check_network_and_retry)
            errorButtonListener(errorButtonListener)
        })
    }

    private fun buildTermDetails(
            state: BrokerTariffTermDetailsViewState,
            termIndex: Int,
            detailIndex: Int,
    ) {
        add(ExtendedTextViewModel_().apply {
            // The id joins the term and detail indexes so rows stay unique across terms. For
            // example, term 1, detail 2 gives broker_tariff_detail_name1_2.
            id("broker_tariff_detail_name${termIndex}_$detailIndex")
            title(state.name)
            titleAppearance(R.style.TextAppearance_Openbank_BodyM)
            textColorAttr(R.attr.color_text_secondary)
            padding(ViewSpaces(16, 8, 16))
        })
        // A detail with no detailText shows only its name row.
        state.detailText?.let { detailText ->
            add(ExtendedTextViewModel_().apply {
                id("broker_tariff_detail_text${termIndex}_$detailIndex")
                title(detailText)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorAttr(R.attr.color_text_primary)
                padding(ViewSpaces(16, 4, 16, 8))
            })
        }
    }

    private fun buildTerms(state: BrokerTariffTermsViewState, index: Int) {
        add(SubheaderViewModel_().apply {
            id("broker_terms_subheader_$index")
            state(state.titleState)
            // A tap reports only this term's index; what toggling means is up to the owner of the
            // callback.
            clickListener(KeyedClickListener("broker_terms_subheader_listener_$index", { toggleClickListener(index) }))
        })
        add(DividerViewModel_().apply {
            id("divider_after_terms_subheader_$index")
            type(DividerView.Type.SMALL)
        })
        // Only a toggled term shows its details and a closing big divider. A collapsed term is
        // just its subheader and a small divider.
        if (state.titleState.toggled) {
            state.details.forEachIndexed { detailIndex, detailState ->
                buildTermDetails(detailState, index, detailIndex)
            }
            add(DividerViewModel_().apply {
                id("divider_after_terms_details_$index")
                type(DividerView.Type.BIG)
            })
        }
    }
}
