/*
 * Holds the full state of the card order form: the tariff and region, which may be null, the state
 * of four text inputs, the agreement checkbox and whether the phone mask is filled.
 */
package com.zalsavel.feature.cardorder.presentation

import com.zalsavel.domain.entity.Region
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.uicomponent.input.TextInputViewState

data class CardOrderViewState(
    val tariff: PromoCardTariffUiEntity?,
    val selectedRegion: Region?,
    val textInputSurnameState: TextInputViewState,
    val textInputNameState: TextInputViewState,
    val textInputPhoneState: TextInputViewState,
    val textInputEmailState: TextInputViewState,
    val selectorAgreementChecked: Boolean,
    val isPhoneMaskFilled: Boolean
)
