/*
 * Declares one no-argument call that opens the online call screen.
 */
package com.zalsavel.app.call

interface OnlineCallNavigator {
    fun pushOnlineCallScreen()
}
