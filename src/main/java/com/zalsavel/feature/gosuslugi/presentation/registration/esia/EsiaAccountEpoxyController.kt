/*
 * Turns an EsiaAccountViewState into Epoxy list models. Content state yields an info alert, five
 * text inputs, a caption and an agreement checkbox, in that order. Error state yields a single
 * retry view. Any other state yields nothing. User actions go back out only through the
 * constructor lambdas. The controller keeps no state of its own and rebuilds every model from the
 * data passed to setData.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.esia

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.caption.CaptionViewModel_
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewModelBuilder
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewModel_
import com.zalsavel.design.kit.components.checkboxradio.state
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewModelBuilder
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewModel_
import com.zalsavel.design.kit.components.infoalert.state
import com.zalsavel.design.kit.components.recycler.KeyedCheckedChangeListener
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.input.TextInputModel_

/**
 * Each lambda receives one kind of user action from the rendered rows, so the owning screen
 * decides what each action does.
 */
class EsiaAccountEpoxyController(
    private val emailListener: (String) -> Unit,
    private val snilsListener: (String, Boolean) -> Unit,
    private val snilsHintClicked: () -> Unit,
    private val agreementCheckedChanged: (Boolean) -> Unit,
    private val linkClickListener: (String) -> Unit,
    private val retryClickListener: () -> Unit
) : TypedEpoxyController<EsiaAccountViewState>() {

    /**
     * Rows appear in the order they are added, and the fixed ids let Epoxy match rows between
     * rebuilds instead of recreating them.
     */
    private fun buildContent(state: EsiaAccountViewState) {
        val infoModel = InfoAlertViewModel_()
        infoModel.id("info")
        (infoModel as InfoAlertViewModelBuilder).state(state.infoViewStateState)
        // The listener is keyed with the same state object the alert renders, and forwards link
        // clicks to linkClickListener.
        infoModel.linkClickListener(KeyedLinkClickListener(state.infoViewStateState, linkClickListener))
        add(infoModel)

        // Full name, document and phone get state only and no change listener, so edits in them
        // are never reported.
        val fullNameModel = TextInputModel_()
        fullNameModel.id("full_name")
        fullNameModel.state(state.fullNameState)
        add(fullNameModel)

        val documentModel = TextInputModel_()
        documentModel.id("document")
        documentModel.state(state.documentState)
        add(documentModel)

        val phoneModel = TextInputModel_()
        phoneModel.id("phone")
        phoneModel.state(state.phoneState)
        add(phoneModel)

        val emailModel = TextInputModel_()
        emailModel.id("email")
        emailModel.state(state.emailState)
        // Only the formatted text is forwarded, and the listener's second argument is dropped.
        emailModel.formattedChangeListener { formattedText, _ -> emailListener(formattedText) }
        add(emailModel)

        val snilsModel = TextInputModel_()
        snilsModel.id("snils")
        // Unlike email, both callback arguments reach snilsListener unchanged.
        snilsModel.formattedChangeListener(snilsListener)
        snilsModel.state(state.snilsState)
        add(snilsModel)

        val snilsHintModel = CaptionViewModel_()
        snilsHintModel.id("snils_hint")
        snilsHintModel.state(state.snilsHintState)
        snilsHintModel.onInfoClicked(snilsHintClicked)
        add(snilsHintModel)

        val agreementModel = CheckboxRadioViewModel_()
        agreementModel.id("agreement")
        (agreementModel as CheckboxRadioViewModelBuilder).state(state.agreementState)
        // Checkbox toggles reach agreementCheckedChanged through a listener keyed with the
        // agreement state.
        agreementModel.checkedChangeListener(KeyedCheckedChangeListener(state.agreementState, agreementCheckedChanged))
        agreementModel.linkClickListener(KeyedLinkClickListener(state.agreementState, linkClickListener))
        add(agreementModel)
    }

    private fun buildError() {
        val errorModel = ErrorViewModel_()
        errorModel.id("error")
        // The error row's button calls retryClickListener, which is the only way out of this
        // branch from within the list.
        errorModel.errorButtonListener(retryClickListener)
        add(errorModel)
    }

    /**
     * Any LcenState other than Content or Error adds no models, so the list renders empty.
     */
    override fun buildModels(data: EsiaAccountViewState) {
        when (data.lcenState) {
            is LcenState.Content -> buildContent(data)
            is LcenState.Error -> buildError()
            else -> Unit
        }
    }
}
