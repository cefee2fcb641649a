package com.zalsavel.feature.profileintros.presentation

/**
 * These are the navigation actions available from the profile intro sheet.
 */
interface ProfileIntrosLocalNavigator {

    /** Вернуться назад по стеку навигации
     */
    fun popBackStack()

    /** Перейти на экран онбординга Airback без открытой карты
     */
    fun pushAirBackNoOpenCardScreen()

    /** Перейти на экран онбординга обмена валют
     */
    fun pushCurrencyExchangeOnboardingScreen()
}
