/*
 * Turns an InvestmentPersonalDataViewState into the Epoxy list for the personal data screen.
 * Nothing is built until the load state reports content. Then the client's details appear as
 * labelled rows, followed by the middle content, the next button and the data-changed text.
 * Subclasses can replace only the middle part, which by default is the rules text. The two
 * constructor callbacks handle taps on the button and the data-changed text.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view.PersonalDataViewModel_
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

open class InvestmentPersonalDataEpoxyController(
    private val confirmActionListener: () -> Unit,
    private val personalDataChangedListener: () -> Unit
) : TypedEpoxyController<InvestmentPersonalDataViewState>() {

    /**
     * The order of calls sets the order on screen. When clientInfo is null the detail rows are
     * skipped, but everything after them is still built.
     */
    override fun buildModels(viewState: InvestmentPersonalDataViewState) {
        // Any state other than content leaves the list empty, so the button and the texts are
        // hidden too.
        if (!viewState.lcenState.isContent()) return

        viewState.clientInfo?.let { info ->
            buildFullName(info.fullName)
            buildPhone(info.phoneNumber)
            buildAddress(info.fullAddress)
            buildPassport(info.passportFull)
        }

        buildMiddleContent(viewState)

        buildNextButton(
            nextState = viewState.nextButtonState
        )

        buildDataChanged(viewState.textDataChanged)
    }

    /**
     * Each detail row is added only when its value is non-null. Its fixed id keeps the row matched
     * across rebuilds when Epoxy diffs the models.
     */
    private fun buildAddress(address: String?) {
        address?.let {
            PersonalDataViewModel_()
                .id("address")
                .description(R.string.investment_account_personal_data_registration_address_title)
                .value(it)
                .addTo(this)
        }
    }

    private fun buildPassport(passport: String?) {
        passport?.let {
            PersonalDataViewModel_()
                .id("passport")
                .description(R.string.investment_account_personal_data_passport_title)
                .value(it)
                .addTo(this)
        }
    }

    private fun buildFullName(fullName: String?) {
        fullName?.let {
            PersonalDataViewModel_()
                .id("fio")
                .description(R.string.investment_account_personal_data_name_title)
                .value(it)
                .addTo(this)
        }
    }

    private fun buildPhone(phone: String?) {
        phone?.let {
            PersonalDataViewModel_()
                .id("phone")
                .description(R.string.investment_account_personal_data_phone_title)
                .value(it)
                .addTo(this)
        }
    }

    /**
     * Open hook between the details and the button. An override that does not call super drops the
     * rules text.
     */
    protected open fun buildMiddleContent(viewState: InvestmentPersonalDataViewState) {
        buildRulesMessage(viewState.textRules)
    }

    /**
     * The button's look comes straight from the view state's nextButtonState. A tap calls
     * confirmActionListener.
     */
    private fun buildNextButton(
        nextState: ActionButtonViewState
    ) {
        val model = ActionButtonModel_().apply {
            id("next_button")
            state(nextState)
            clickListener(confirmActionListener)
        }
        add(model)
    }

    /**
     * Clickable text placed last, below the button, with a ripple background. A tap calls
     * personalDataChangedListener.
     */
    private fun buildDataChanged(
        title: String
    ) {
        val model = ExtendedTextViewModel_().apply {
            id("text_data_changed")
            title(title)
            backgroundResource(R.drawable.rectangle_medium_gray_ripple_background)
            textColorRes(R.color.brand_blue)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            padding(ViewSpaces(32, 16))
            gravity(1)
            clickListener(personalDataChangedListener)
        }
        add(model)
    }

    /**
     * Non-clickable, centred caption in dark gray. buildMiddleContent passes viewState.textRules
     * into agreementText.
     */
    private fun buildRulesMessage(
        agreementText: String
    ) {
        val model = ExtendedTextViewModel_().apply {
            id("text_agreement")
            title(agreementText)
            textColorRes(R.color.dark_gray)
            titleAppearance(R.style.TextAppearance_AppCompat_Caption)
            padding(ViewSpaces(32, 8))
            gravity(Gravity.CENTER_HORIZONTAL)
        }
        add(model)
    }
}
