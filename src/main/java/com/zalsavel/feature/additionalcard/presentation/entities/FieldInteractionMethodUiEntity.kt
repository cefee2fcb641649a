package com.zalsavel.feature.additionalcard.presentation.entities

/**
 * How the user interacts with a field.
 */
enum class FieldInteractionMethodUiEntity {
    /**
     * Its code is "select", lowercased independent of device locale.
     */
    SELECT;

    /** Lowercase form of the enum name. */
    val code: String
        get() = name.lowercase()
}
