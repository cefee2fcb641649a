/*
 * Checks that a card expiry string names a month that has not yet ended, returning
 * CardExpiredError otherwise.
 */
package com.zalsavel.feature.transferunauth.presentation.form.util

import org.joda.time.DateTime
import timber.log.Timber

class CardExpiryDateValidator {

    fun getError(expiryDate: String): CardExpiryDateValidationError? {
        val error = when {
            expiryDate.isExpiryDateValid().not() -> CardExpiryDateValidationError.CardExpiredError
            else -> null
        }
        return error
    }

    // Expects "MM..YY": month from the first two characters, two-digit year from the last two
    private fun String.isExpiryDateValid(): Boolean {
        try {
            val month = take(2).toInt()
            val year = ("20" + takeLast(2)).toInt()

            // The card stays valid through its whole expiry month, so the cutoff is midnight at
            // the start of the next month; e.g. month 12 rolls over to January of the following
            // year.
            val cardValidThru = DateTime(year, month, 1, 0, 0)
                .plusMonths(1)

            return cardValidThru > DateTime.now()
        } catch (throwable: Throwable) {
            Timber.e(throwable, "set payer card expiry date exception")
        }
        return false
    }
}
