/*
 * Declares one call, taking no arguments, that opens the root alert screen.
 */
package com.zalsavel.app.rootalert

interface RootAlertNavigator {
    fun pushRootAlertScreen()
}
