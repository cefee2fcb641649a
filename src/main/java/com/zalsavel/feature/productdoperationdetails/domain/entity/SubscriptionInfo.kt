/*
 * Describes a subscription as a free-form type string plus a regularity, which is parsed from a
 * text code.
 */
package com.zalsavel.feature.productdoperationdetails.domain.entity

data class SubscriptionInfo(
    val regularity: Regularity,
    val type: String
) {
    enum class Regularity {
        WEEK_2,
        MONTH,
        MONTHS_2,
        MONTHS_3,
        MONTHS_6,
        MONTHS_12,
        MONTHS_24,
        MONTHS_36;

        companion object {
            /**
             * Codes must match exactly, including case and spacing, so "3 MONTHS" gives MONTHS_3
             * but "3 months" does not. Any other code makes error() throw IllegalStateException
             * instead of returning a default.
             */
            @JvmStatic
            fun fromCode(code: String): Regularity = when (code) {
                "2 WEEK" -> WEEK_2
                "MONTH" -> MONTH
                "2 MONTHS" -> MONTHS_2
                "3 MONTHS" -> MONTHS_3
                "6 MONTHS" -> MONTHS_6
                "12 MONTHS" -> MONTHS_12
                "24 MONTHS" -> MONTHS_24
                "36 MONTHS" -> MONTHS_36
                else -> error("Unknown regularity code: $code")
            }
        }
    }
}
