/*
 * Declares the analytics hooks that registration screens call at each step: start, card number
 * entry by typing or scanning, auth code and SMS views, errors, moving on, and success. Every hook
 * takes the screen name, and the error hooks also take optional error text.
 */
package com.zalsavel.feature.registration.common.analytics

/**
 * Обработчик аналитики для регистрации.
 */
interface RegistrationAnalyticsHandler {
    fun onOrderCardGoToShowcase(screen: String)
    fun onRegistrationEnterCardNumberInput(screen: String)
    fun onRegistrationEnterCardNumberScan(screen: String)
    fun onRegistrationError(errorText: String?, screen: String)
    fun onRegistrationErrorCardNumberLocal(errorText: String?, screen: String)
    fun onRegistrationErrorSmsCode(errorText: String?, screen: String)
    fun onRegistrationGoToNext(screen: String)
    fun onRegistrationInit(screen: String)
    fun onRegistrationSuccess(screen: String)
    fun onRegistrationViewCreateAuthCode(screen: String)
    fun onRegistrationViewRepeatAuthCode(screen: String)
    fun onRegistrationViewVerifySms(screen: String)
}
