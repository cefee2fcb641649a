package com.zalsavel.feature.offers.form.presentation.keyboard

/**
 * The interface Keyboard height observer.
 */
interface KeyboardHeightObserver {

    /**
     * On keyboard height changed.
     *
     * @param height the height in px
     * @param orientation the current orientation which height belong to
     */
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}
