package com.zalsavel.legacy.domain.model.payments.scheme

import com.zalsavel.legacy.domain.model.payments.scheme.field.PaymentSchemeField

/**
 * A selector with no regexp hides only when the field is locked. A regexp with no selector is
 * ignored and falls back to isHidden.
 */
internal fun isHiddenByRelation(field: PaymentSchemeField, relationPredicate: (String, String) -> Boolean): Boolean =
    when {
        // if configuration for hiding exists -> apply configuration
        !field.hiddenRelatedSelector.isNullOrBlank() && !field.hiddenRegexp.isNullOrBlank() ->
            relationPredicate(field.hiddenRelatedSelector, field.hiddenRegexp)
        // incorrect configuration for hiding -> lock field
        !field.hiddenRelatedSelector.isNullOrBlank() && field.hiddenRegexp.isNullOrBlank() -> field.isLocked
        // configuration is disabled -> use default value
        else -> field.isHidden
    }

/**
 *
 * @param field PaymentSchemeField
 * @param relationPredicate method which takes selector as first param, regexp as second,
 * and return relation state
 */
internal fun isReadOnlyByRelation(field: PaymentSchemeField, relationPredicate: (String, String) -> Boolean): Boolean =
    // field that is not read-only by default is never read-only
    field.isReadOnly && when {
        // incorrect configuration for readonly -> lock field
        field.isReadOnly && (field.readOnlyRelatedSelector.isNullOrBlank() || field.readOnlyRegexp.isNullOrBlank()) -> true
        !field.isReadOnly -> true
        // if configuration for readonly exists -> apply configuration
        else -> relationPredicate(field.readOnlyRelatedSelector!!, field.readOnlyRegexp!!)
    }
