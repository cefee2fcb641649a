/*
 * Immutable screen state for the personal-data step: client notes, the country list and selection,
 * flags for showing and retrying countries, button states and two display texts.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata

import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.button.ActionButtonViewState

/**
 * Until lcenState is passed, a new state starts as Loading.
 */
data class InvestmentPersonalDataViewState(
    val clientInfo: InvestmentClientNotesUiEntity?,
    val countries: List<String>?,
    val selectedCountry: String?,
    val showCountries: Boolean,
    val needRetryCountriesLoading: Boolean,
    val retryButtonState: ActionButtonViewState?,
    val nextButtonState: ActionButtonViewState,
    val textRules: String,
    val textDataChanged: String,
    val lcenState: LcenState<InvestmentClientNotes> = LcenState.Loading
)
