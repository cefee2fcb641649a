/*
 * Immutable input for ActionButton.setState; margins are in dp and become the view's padding, and
 * a null color attribute selects the primary background.
 */
package com.zalsavel.uicomponent.button

import androidx.annotation.AttrRes

data class ActionButtonViewState(
    val text: String,
    val isEnabled: Boolean = true,
    val margins: Margins = Margins(),
    @AttrRes val backgroundColorAttr: Int? = null,
) {
    data class Margins(
        val leftDp: Int = 16,
        val topDp: Int = 26,
        val rightDp: Int = 16,
        val bottomDp: Int = 26,
    ) {
        /**
         * Applies one dp value to all four sides.
         */
        constructor(dp: Int) : this(dp, dp, dp, dp)

        companion object {
            // Zero on every side, unlike the 16 and 26 dp defaults.
            fun NotSpecified() = Margins(0)
        }
    }
}
