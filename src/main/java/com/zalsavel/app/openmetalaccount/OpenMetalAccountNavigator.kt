/*
 * Contract with one parameterless call for pushing the open metal account screen.
 */
package com.zalsavel.app.openmetalaccount

interface OpenMetalAccountNavigator {
    fun pushOpenMetalAccountScreen()
}
