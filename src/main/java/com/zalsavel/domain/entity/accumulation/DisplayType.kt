/*
 * Enum of display types, parsed from their string form.
 */
package com.zalsavel.domain.entity.accumulation

enum class DisplayType {
    DEPENDS_ON_AMOUNT, DEPENDS_ON_PERIOD, UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, and any unrecognised string yields UNKNOWN instead
         * of throwing.
         */
        fun fromString(displayType: String) = when (displayType) {
            "dependsOnAmount" -> DEPENDS_ON_AMOUNT
            "dependsOnPeriod" -> DEPENDS_ON_PERIOD
            else -> UNKNOWN
        }
    }
}
