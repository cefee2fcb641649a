/*
 * Maps server error code strings to error categories through ordered prefix and exact-match
 * checks.
 */
package com.zalsavel.legacy.domain.model.common

import java.util.Locale

enum class ServerErrorType {
    BUSINESS_FATAL,
    BUSINESS_SBP,
    BUSINESS_ATTEMPTS_EXCEEDED_SBP,
    BUSINESS,
    EXCEPTION,
    EXCEPTION_OPEN_CARD_NOT_FOUND,
    VALIDATION,
    EXCEPTION_FAMILY_NO_CARDS,
    UNKNOWN;

    companion object {
        /**
         * The first matching check wins, so BUSINESS_SBP_X maps to BUSINESS_SBP rather than
         * BUSINESS. Uppercasing uses the default locale.
         */
        fun of(code: String): ServerErrorType {
            val locale = Locale.getDefault()
            val uCode = code.uppercase(locale)
            return when {
                uCode.startsWith(BUSINESS_FATAL.name) -> BUSINESS_FATAL
                uCode.startsWith(BUSINESS_SBP.name) -> BUSINESS_SBP
                uCode.startsWith(BUSINESS.name) -> BUSINESS
                // validationErrorCodes is matched against the original, non-uppercased code.
                uCode.startsWith(VALIDATION.name) || validationErrorCodes.contains(code) -> VALIDATION
                // These two compare the raw code case-sensitively and must come before the
                // EXCEPTION prefix check.
                code == "EXCEPTION_countAttemptSearchByPhone" -> BUSINESS_ATTEMPTS_EXCEEDED_SBP
                code == "EXCEPTION_opencardMainIsNotFound" -> EXCEPTION_OPEN_CARD_NOT_FOUND
                uCode == "EXCEPTION_FAMILY_NO_CARDS" -> EXCEPTION_FAMILY_NO_CARDS
                uCode.startsWith(EXCEPTION.name) -> EXCEPTION
                else -> UNKNOWN
            }
        }
    }
}
