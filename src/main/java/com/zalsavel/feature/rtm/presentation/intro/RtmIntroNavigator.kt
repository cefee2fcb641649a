/*
 * Declares the single navigation action the intro screen uses, popUp.
 */
package com.zalsavel.feature.rtm.presentation.intro

internal interface RtmIntroNavigator {

    fun popUp()
}
