/*
 * Describes one edit to a scheme field, with one subtype for each input kind, and each subtype
 * carries the new value.
 */
package com.zalsavel.feature.presentation.scheme.entity

import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

sealed class SchemeFieldStateChangesUiEntity {
    /**
     * Text and phone changes also report whether the entered value matches the field's mask;
     * decimal changes carry no such flag.
     */
    data class TextChanges(val text: String, val isMaskCorrect: Boolean) : SchemeFieldStateChangesUiEntity()

    data class DropdownChanges(val selectedOption: DropdownOptionUiEntity?) : SchemeFieldStateChangesUiEntity()

    data class CheckboxChanges(val checkedValue: Boolean) : SchemeFieldStateChangesUiEntity()

    /**
     * The amount arrives as a Long, while the decimal value below stays an unparsed String.
     */
    data class AmountChanges(val amount: Long) : SchemeFieldStateChangesUiEntity()

    data class PhoneChanges(val phone: String, val isMaskCorrect: Boolean) : SchemeFieldStateChangesUiEntity()

    data class DecimalChanges(val value: String) : SchemeFieldStateChangesUiEntity()
}
