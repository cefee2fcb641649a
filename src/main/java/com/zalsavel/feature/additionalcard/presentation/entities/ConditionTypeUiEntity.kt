package com.zalsavel.feature.additionalcard.presentation.entities

/**
 * Kind of content of a [CardOrderFieldUiEntity.Display] row: plain [TEXT] or a [LINK].
 */
enum class ConditionTypeUiEntity {
    /**
     * Codes are "text" and "link", lowercased independent of device locale.
     */
    TEXT,
    LINK;

    /** Lowercase form of the enum name. */
    val code: String
        get() = name.lowercase()
}
