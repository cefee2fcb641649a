package com.zalsavel.feature.authorization.presentation.recycler

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.authorization.presentation.view.ExchangeRatesViewState

/**
 * Состояние дополнительных виджетов на экране авторизации.
 *
 * @property usefulButtonText Текст кнопки "Полезное".
 * @property usefulButtonAlpha Степень прозрачности кнопки "Полезное".
 * @property usefulButtonCurvature Кривизна стрелки кнопки "Полезное".
 * @property exchangeRates Состояние информера курсов валют.
 */
data class AuthorizationAdditionalViewState(
    val usefulButtonText: String,
    val usefulButtonAlpha: Float,
    val usefulButtonCurvature: Float,
    val exchangeRates: LcenState<ExchangeRatesViewState>
)
