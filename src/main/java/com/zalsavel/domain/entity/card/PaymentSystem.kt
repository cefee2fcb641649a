/*
 * Names card payment systems and resolves one either from a lowercase code string or from the
 * leading digits of a card number; anything unmatched yields NONE.
 */
package com.zalsavel.domain.entity.card

enum class PaymentSystem {
    VISA,
    MASTERCARD,
    MAESTRO,
    MIR,
    NONE
    ;

    val code: String
        get() = name.lowercase()

    companion object {
        const val CYR_MIR_PAYMENT_SYSTEM = "мир"
        fun of(rawValue: String?): PaymentSystem {
            // Matches only exact lowercase names, so "VISA" or null gives NONE; the map is rebuilt
            // on every call.
            return values().associateBy { it.code }[rawValue] ?: NONE
        }

        // The empty check must come first because isVisa calls first(), which throws on an empty
        // string.
        fun byPan(pan: String): PaymentSystem = when {
            pan.isEmpty() -> NONE
            pan.isVisa() -> VISA
            pan.isMastercard() -> MASTERCARD
            pan.isMaestro() -> MAESTRO
            pan.isMir() -> MIR
            else -> NONE
        }

        private fun String.isVisa() = this.first() == '4'

        private fun String.isMir() = when {
            // A non-numeric prefix parses to null, which no range contains; "2202..." gives MIR.
            this.length >= 4 -> (2200..2204).contains(substring(0..3).toIntOrNull())
            else -> false
        }

        private fun String.isMastercard() = when {
            length >= 2 && (51..55).contains(substring(0..1).toIntOrNull()) -> true
            length >= 4 && (2221..2720).contains(substring(0..3).toIntOrNull()) -> true
            else -> false
        }

        private fun String.isMaestro() = when {
            length < 2 -> false
            substring(0..1).toIntOrNull() == 50 -> true
            (56..59).contains(substring(0..1).toIntOrNull()) -> true
            substring(0..1).toIntOrNull() == 61 -> true
            (63..64).contains(substring(0..1).toIntOrNull()) -> true
            (66..69).contains(substring(0..1).toIntOrNull()) -> true
            else -> false
        }
    }
}
