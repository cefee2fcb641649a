package com.zalsavel.feature.thanks.presentation

/**
 * Navigation actions for the thanks screens, implemented over the hosting activity.
 */
internal interface LocalThanksNavigator {

    /**
     * Moves to the previous screen
     */
    fun pop()
}
