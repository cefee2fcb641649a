/*
 * Single failure from the expiry check, returned when the date is past or cannot be parsed.
 */
package com.zalsavel.feature.transferunauth.presentation.form.util

enum class CardExpiryDateValidationError {
    CardExpiredError
}
