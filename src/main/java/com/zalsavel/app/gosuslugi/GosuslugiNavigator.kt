/*
 * Declares one navigation call, with no arguments, that opens the Gosuslugi registration screen.
 */
package com.zalsavel.app.gosuslugi

interface GosuslugiNavigator {

    fun pushGosuslugiRegistrationScreen()

}
