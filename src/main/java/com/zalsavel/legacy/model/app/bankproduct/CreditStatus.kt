/*
 * Parses credit status text into an enum, ignoring case.
 */
package com.zalsavel.legacy.model.app.bankproduct

import java.util.Locale

enum class CreditStatus(val value: String) {
    OPEN("open"),
    CLOSED("closed"),
    OVERDUE("overdue"),
    UNKNOWN("");

    companion object {
        /**
         * Unmatched text gives UNKNOWN; "Overdue" lowercases to "overdue", giving OVERDUE.
         */
        fun fromString(string: String) = values()
            .map { it.value to it }
            .toMap()[string.toLowerCase(Locale.getDefault())] ?: UNKNOWN
    }
}
