/*
 * Stacked checks on a subscription text field, each one loosening the previous: correct and
 * non-blank, then also optional, then also read-only.
 */
package com.zalsavel.legacy.domain.utils.subscriptions

import com.zalsavel.legacy.domain.model.payments.scheme.field.TextField

internal object SubscriptionProcessFieldValidator {

    fun isFieldCorrect(field: TextField): Boolean =
            field.isCorrect && field.currentValue.isNotBlank()

    fun isFieldCorrectOrOptional(field: TextField): Boolean =
            isFieldCorrect(field) || !field.isRequired

    fun isFieldCorrectOrOptionalOrLocked(field: TextField): Boolean =
            isFieldCorrectOrOptional(field) || field.isReadOnly
}
