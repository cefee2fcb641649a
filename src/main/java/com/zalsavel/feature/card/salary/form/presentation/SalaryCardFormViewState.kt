/*
 * Immutable snapshot of the whole form screen; the view model replaces it with copies and exposes
 * each field as its own LiveData.
 */
package com.zalsavel.feature.card.salary.form.presentation

import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.uicomponent.input.TextInputViewState

internal data class SalaryCardFormViewState(

    val info: InfoAlertViewState,

    val companyName: TextInputViewState,

    val isFormValid: Boolean,

    val suggestions: List<SuggestOrganizationUiEntity>,

    val isLoading: Boolean
)
