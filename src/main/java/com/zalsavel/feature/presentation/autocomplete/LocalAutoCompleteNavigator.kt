package com.zalsavel.feature.presentation.autocomplete

/**
 * Navigation interface for autocomplete screens.
 */
interface LocalAutoCompleteNavigator {

    /**
     * Pop the current screen.
     */
    fun pop()
}
