/*
 * Navigation for the about screen, limited to opening the employee-thanks screen.
 */
package com.zalsavel.feature.aboutapp.presentation

interface LocalAboutAppNavigator {
    fun pushThankEmployeeScreen()
}
