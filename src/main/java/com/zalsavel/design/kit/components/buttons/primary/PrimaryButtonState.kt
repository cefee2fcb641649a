package com.zalsavel.design.kit.components.buttons.primary

/**
 * An immutable state model for [PrimaryButton].
 * Use with [PrimaryButtonModel_]'s `state` method.
 * @property text [CharSequence] that gets displayed as the text of [PrimaryButton].
 * @property isAllCaps Whether the text should be displayed in all capital letters.
 * @property isEnabled Whether the button is interactive or not.
 * @property theme Style to apply to the [PrimaryButton].
 */
data class PrimaryButtonState(
    val text: CharSequence,
    val isAllCaps: Boolean = false,
    val isEnabled: Boolean = PrimaryButton.PRIMARY_BUTTON_DEFAULT_ENABLED_STATE,
    val theme: PrimaryButton.Theme
) {
    /**
     * Every factory fixes the theme and defaults isEnabled to the view's constant, so it matches
     * the Epoxy model default. SECONDARY_EXIT has no factory; build it with the constructor.
     */
    companion object {
        /**
         * NORMAL is also what the view picks for an unmatched XML style value.
         */
        fun Normal(
            text: CharSequence,
            isAllCaps: Boolean = false,
            isEnabled: Boolean = PrimaryButton.PRIMARY_BUTTON_DEFAULT_ENABLED_STATE
        ) = PrimaryButtonState(
            text = text,
            isAllCaps = isAllCaps,
            isEnabled = isEnabled,
            theme = PrimaryButton.Theme.NORMAL
        )

        fun Product(
            text: CharSequence,
            isAllCaps: Boolean = false,
            isEnabled: Boolean = PrimaryButton.PRIMARY_BUTTON_DEFAULT_ENABLED_STATE
        ) = PrimaryButtonState(
            text = text,
            isAllCaps = isAllCaps,
            isEnabled = isEnabled,
            theme = PrimaryButton.Theme.PRODUCT
        )

        fun Secondary(
            text: CharSequence,
            isAllCaps: Boolean = false,
            isEnabled: Boolean = PrimaryButton.PRIMARY_BUTTON_DEFAULT_ENABLED_STATE
        ) = PrimaryButtonState(
            text = text,
            isAllCaps = isAllCaps,
            isEnabled = isEnabled,
            theme = PrimaryButton.Theme.SECONDARY
        )

        /**
         * WHITE is the only theme whose text colours come from a colour resource rather than a
         * theme attribute.
         */
        fun White(
            text: CharSequence,
            isAllCaps: Boolean = false,
            isEnabled: Boolean = PrimaryButton.PRIMARY_BUTTON_DEFAULT_ENABLED_STATE
        ) = PrimaryButtonState(
            text = text,
            isAllCaps = isAllCaps,
            isEnabled = isEnabled,
            theme = PrimaryButton.Theme.WHITE
        )
    }
}
