/*
 * Holds a partner's code, name and bind and refill flags, and maps investment types to partner
 * codes.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentPartner(
    val code: String,
    val name: String,
    val bind: Boolean,
    val refill: Boolean
) {
    companion object {
        const val BROKER = "openbroker"
        const val UK = "openuk"

        /**
         * Only BROKER yields the broker code; all other types, and null, yield UK.
         */
        fun codeFromType(type: InvestmentType?): String = when (type) {
            InvestmentType.BROKER -> BROKER
            InvestmentType.SINGLE_CURRENCY -> UK
            InvestmentType.MULTI_CURRENCY -> UK
            InvestmentType.INSURANCE -> UK
            null -> UK
        }
    }
}

fun InvestmentPartner.isRefillAvailable(): Boolean = refill && bind
