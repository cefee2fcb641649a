/*
 * Declares one no-argument call that opens background changing.
 */
package com.zalsavel.app.changebackground

interface ChangeBackgroundNavigator {
    fun pushChangeBackgroundScreen()
}
