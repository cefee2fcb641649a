/*
 * Holds the first-name and last-name field states for a foreign beneficiary, plus an optional
 * country.
 */
package com.zalsavel.feature.transfercardtocard.presentation.entity

import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.uicomponent.input.TextInputViewState

data class ForeignBeneficiaryNameInputState(
    val firstNameState: TextInputViewState,
    val lastNameState: TextInputViewState,
    val country: Country?
)
