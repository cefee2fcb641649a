package com.zalsavel.feature.intro.presentation

/**
 * The exit of the intro slides: IntroViewModel calls popUp once the intro is done.
 */
interface IntroNavigator {

    fun popUp()
}
