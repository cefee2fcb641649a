/*
 * Declares one no-argument navigation call, pushChangeEmailScreen, for implementers to supply.
 */
package com.zalsavel.app.user

interface ChangeEmailNavigator {
    fun pushChangeEmailScreen()
}
