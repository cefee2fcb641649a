/*
 * Turns the screen's load state into Epoxy list models. Content yields an info alert, a name
 * field, a phone field and an agreement checkbox, in that order. An error yields one retry view,
 * and any other state yields an empty list. User input is not stored here; the three constructor
 * callbacks forward checkbox, retry and phone changes to the owner.
 */
package com.zalsavel.feature.investment.consultation.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewModel_
import com.zalsavel.design.kit.components.infoalert.state
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.consultation.presentation.entity.InvestmentConsultationUiEntity
import com.zalsavel.uicomponent.checkbox.CheckboxViewModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.input.TextInputModel_

internal class InvestmentConsultationEpoxyController(
    val agreementCheckedChanged: (Boolean) -> Unit,
    val retryRequested: () -> Unit,
    val phoneNumberChanged: (String, Boolean) -> Unit
) : TypedEpoxyController<LcenState<InvestmentConsultationUiEntity>>() {

    /**
     * Called by TypedEpoxyController after each setData, and the models added here become the new
     * list, so states other than Content and Error clear the screen.
     */
    override fun buildModels(data: LcenState<InvestmentConsultationUiEntity>) {
        when (data) {
            is LcenState.Content -> buildContent(data.asContent())
            is LcenState.Error -> add(
                ErrorViewModel_().apply {
                    title(R.string.something_wrong)

                    // Fixed ids let Epoxy match each model across rebuilds, so every id in this
                    // controller must stay unique.
                    id("investment_consultation_error")

                    errorButtonListener(retryRequested)
                }
            )
            else -> Unit
        }
    }

    private fun buildContent(content: InvestmentConsultationUiEntity) {
        add(
            InfoAlertViewModel_().apply {
                id("investment_consultation_info")
                state(content.infoAlertState)
            }
        )

        add(
            TextInputModel_().apply {
                id("investment_consultation_full_name")
                state(content.fullName)
            }
        )

        add(
            TextInputModel_().apply {
                id("investment_consultation_phone_input")
                state(content.phoneState)
                // The formatted input and the field's fulfilled flag are forwarded unchanged,
                // leaving validation of the number to the owner.
                formattedChangeListener { input, isFulfilled ->
                    phoneNumberChanged(input, isFulfilled)
                }
            }
        )

        add(
            CheckboxViewModel_().apply {
                id("investment_consultation_agreement")
                state(content.agreementState)
                checkedChangeListener(agreementCheckedChanged)
                expandTouchAreaToParent(false)
                titleClickable(true)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            }
        )
    }
}
