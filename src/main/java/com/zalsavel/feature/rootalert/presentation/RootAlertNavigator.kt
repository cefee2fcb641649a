/*
 * Navigation actions the root alert view model needs, plus the current screen label.
 */
package com.zalsavel.feature.rootalert.presentation

internal interface RootAlertNavigator {
    val currentScreen: String
    fun pushRegistration()
    fun pushAuthorization()
    fun pop()
}
