/*
 * Declares a single call, taking no arguments, named pushSbpSetupNavigator.
 */
package com.zalsavel.app.sbp

interface SbpSetupNavigator {
    fun pushSbpSetupNavigator()
}
