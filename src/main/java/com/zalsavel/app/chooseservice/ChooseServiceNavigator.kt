/*
 * Declares one no-argument call that opens service choice.
 */
package com.zalsavel.app.chooseservice

interface ChooseServiceNavigator {
    fun pushChooseServiceScreen()
}
