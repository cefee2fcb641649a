/*
 * Builds the UI item list for the remote registration form and the map sent when the form is
 * submitted. createFormItems lays out a fixed sequence of items. Only the purpose, income and
 * funds-origin option lists come from the domain form data. Every radio group is built by the
 * private createRadioGroupSelection helper, which supplies a default yes/no button pair unless
 * buttons are passed. getSendFormRequest runs later on the filled-in view state and adds the
 * client id to that state's request data.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import androidx.annotation.StringRes
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.remote.form.domain.model.RemoteRegistrationFormData
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.TextResource
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.input.TextInputViewState

/**
 * Holds no state of its own; everything each function needs arrives as parameters, so calls can
 * happen in any order.
 */
object RemoteRegistrationFormDataFactory {

    /**
     * Wraps a RadioGroupSelectionViewState in a radio-group item, keeping title and hint as
     * resource ids rather than resolved strings. The default buttons are yes with value true and
     * no with value false. With those defaults, selectedIndex 0 preselects yes and 1 preselects
     * no. When custom buttons are passed, selectedIndex refers to a position in that list instead.
     */
    private fun createRadioGroupSelection(
        id: String,
        name: String,
        @StringRes title: Int,
        selectedIndex: Int,
        hint: RadioGroupSelectionViewState.Hint? = null,
        buttons: List<RadioGroupSelectionViewState.RadioGroupButtonViewState>
        = listOf(
            RadioGroupSelectionViewState.RadioGroupButtonViewState(R.string.registration_form_radio_group_yes, true),
            RadioGroupSelectionViewState.RadioGroupButtonViewState(R.string.registration_form_radio_group_no, false)
        )
    ) = RemoteRegistrationFormItemUiEntity.RadioGroupSelectionUiEntity(
        id = id,
        name = name,
        state = RadioGroupSelectionViewState(
            title = title,
            hint = hint,
            selectedIndex = selectedIndex,
            radioButtons = buttons
        )
    )

    /**
     * Only the description text and the company input title are resolved to strings through
     * resourceReader here. Other titles and hints stay as resource ids or TextResource values for
     * the views to resolve. Every item id in the list is a distinct literal, including each gap
     * and divider.
     */
    fun createFormItems(
        formData: RemoteRegistrationFormData,
        resourceReader: ResourceReader
    ): List<RemoteRegistrationFormItemUiEntity> {
        // List order is on-screen order. The three yes/no groups all start at index 1, so they
        // open with no selected. The reputation group uses its own buttons and starts at index 0,
        // which is "positive". Gaps separate sections. Inside the finance status group, the
        // divider right under the title has no padding, while the dividers between fields use
        // horizontalPaddingDp = 16.
        return listOf(
            RemoteRegistrationFormItemUiEntity.TextUiEntity(
                id = "form_description_text",
                text = resourceReader.getString(
                    R.string.registration_form_description_text,
                    "https://www.bank.example/fatca"
                )
            ),
            createRadioGroupSelection(
                id = "radio_group_beneficiary",
                name = "hasBeneficiary",
                title = R.string.registration_form_radio_group_beneficiary_title,
                selectedIndex = 1,
                hint = RadioGroupSelectionViewState.Hint(
                    title = R.string.registration_form_beneficiary_hint_title,
                    description = R.string.registration_form_beneficiary_hint_description
                )
            ),
            RemoteRegistrationFormItemUiEntity.GapUiEntity(
                id = "gap_1"
            ),
            createRadioGroupSelection(
                id = "radio_group_is_public_officer",
                name = "isPublicOfficer",
                title = R.string.registration_form_radio_group_is_public_title,
                selectedIndex = 1,
                hint = RadioGroupSelectionViewState.Hint(
                    title = R.string.registration_form_is_public_hint_title,
                    description = R.string.registration_form_is_public_hint_description
                )
            ),
            RemoteRegistrationFormItemUiEntity.GapUiEntity(
                id = "gap_2"
            ),
            createRadioGroupSelection(
                id = "radio_group_has_relation_public_officer",
                name = "hasRelationPublicOfficers",
                title = R.string.registration_form_radio_group_has_relation_public_title,
                selectedIndex = 1,
                hint = RadioGroupSelectionViewState.Hint(
                    title = R.string.registration_form_has_relation_hint_title,
                    description = R.string.registration_form_has_relation_hint_description
                )
            ),
            RemoteRegistrationFormItemUiEntity.GapUiEntity(
                id = "gap_3"
            ),
            RemoteRegistrationFormItemUiEntity.MultiSelectableUiEntity(
                id = "selectable_purpose",
                name = "purposes",
                hint = R.string.registration_form_purpose_title,
                options = formData.toPurposeOptionsUiEntity()
            ),
            RemoteRegistrationFormItemUiEntity.GapUiEntity(
                id = "gap_4"
            ),
            RemoteRegistrationFormItemUiEntity.TitleUiEntity(
                id = "title_1",
                title = R.string.registration_form_finance_status_group_title
            ),
            RemoteRegistrationFormItemUiEntity.DividerUiEntity(
                id = "divider_1"
            ),
            RemoteRegistrationFormItemUiEntity.InputUiEntity(
                id = "input_work_place",
                name = "company",
                state = TextInputViewState(
                    title = resourceReader.getString(R.string.registration_form_company_title)
                )
            ),
            RemoteRegistrationFormItemUiEntity.DividerUiEntity(
                id = "divider_2",
                horizontalPaddingDp = 16
            ),
            RemoteRegistrationFormItemUiEntity.SelectableUiEntity(
                id = "selectable_income",
                name = "income",
                hint = R.string.registration_form_income_title,
                options = formData.toIncomeOptionsUiEntity()
            ),
            RemoteRegistrationFormItemUiEntity.DividerUiEntity(
                id = "divider_3",
                horizontalPaddingDp = 16
            ),
            RemoteRegistrationFormItemUiEntity.SelectableUiEntity(
                id = "selectable_funds_origin",
                name = "fundsOrigin",
                hint = R.string.registration_form_fund_origin_title,
                options = formData.toFundsOriginOptionsUiEntity()
            ),
            RemoteRegistrationFormItemUiEntity.GapUiEntity(
                id = "gap_5"
            ),
            createRadioGroupSelection(
                id = "radio_group_reputation",
                name = "reputation",
                title = R.string.registration_form_reputation_title,
                selectedIndex = 0,
                buttons = listOf(
                    RadioGroupSelectionViewState.RadioGroupButtonViewState(
                        title = R.string.registration_form_reputation_positive,
                        value = "positive"
                    ),
                    RadioGroupSelectionViewState.RadioGroupButtonViewState(
                        title = R.string.registration_form_reputation_other,
                        value = "other"
                    )
                )
            ),
            RemoteRegistrationFormItemUiEntity.GapUiEntity(
                id = "gap_6"
            ),
            RemoteRegistrationFormItemUiEntity.CheckBoxUiEntity(
                id = "checkbox_beneficiary_owner",
                name = "hasNoBeneficiaryOwner",
                state = CheckboxViewState(
                    title = TextResource(R.string.registration_form_has_beneficiary_owner_title)
                )
            ),
            RemoteRegistrationFormItemUiEntity.DividerUiEntity(
                id = "divider_4",
                horizontalPaddingDp = 16
            ),
            RemoteRegistrationFormItemUiEntity.CheckBoxUiEntity(
                id = "checkbox_tax_payer",
                name = "taxpayerRFOnly",
                state = CheckboxViewState(
                    title = TextResource(R.string.registration_form_taxpayer_rf_only_title)
                )
            )
        )
    }

    /**
     * Produces the submit payload from whatever the view state's getRequestData returns, plus the
     * client id. The result is returned as a read-only map.
     */
    fun getSendFormRequest(
        remoteClientId: String,
        state: RemoteRegistrationFormViewState
    ): Map<String, Any> {
        // toMutableMap copies the entries into a new insertion-ordered map, so the state's own map
        // is left untouched. A key that was not there before is appended at the end.
        return state.getRequestData()
            .toMutableMap()
            .apply {
                // Set after the copy, so it overwrites any "remoteClientId" entry the state
                // already produced. For example, state data containing remoteClientId "a", called
                // with "b", yields remoteClientId "b" in its original position.
                this["remoteClientId"] = remoteClientId
            }
            .toMap()
    }
}
