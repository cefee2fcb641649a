/*
 * Click and reload callbacks from the additional widgets; the implementer decides what each one
 * does.
 */
package com.zalsavel.feature.authorization.presentation.recycler

/**
 * Слушатель событий дополнительных виджетов авторизации.
 */
interface AuthorizationAdditionalViewListener {
    fun retryLoadRatesRequested()
    fun usefulSnapRequested()
    fun openDiscountsRequested()
    fun openExchangeRatesRequested()
    fun openMapRequested()
}
