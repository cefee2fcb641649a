/*
 * Declares one call, taking no arguments, that opens the Rtm intro screen.
 */
package com.zalsavel.app.rtm

interface RtmNavigator {
    fun pushRtmIntroScreen()
}
