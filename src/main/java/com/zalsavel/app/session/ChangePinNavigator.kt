/*
 * Opens the change PIN screen; superToken is nullable and has no default.
 */
package com.zalsavel.app.session

interface ChangePinNavigator {
    fun pushChangePinScreen(superToken: String?)
}
