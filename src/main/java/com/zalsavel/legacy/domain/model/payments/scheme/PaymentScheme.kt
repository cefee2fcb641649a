/*
 * Holds one step of a payment form and recomputes which of its fields are locked or hidden from
 * the current values of related fields. The constructor runs that recomputation once, and callers
 * may run it again after a value changes to get the fields whose state flipped. The top-level
 * helpers decide one field's state from its own configuration plus a predicate that tests another
 * field's value.
 */
package com.zalsavel.legacy.domain.model.payments.scheme

import com.zalsavel.legacy.domain.model.payments.scheme.field.AmountField
import com.zalsavel.legacy.domain.model.payments.scheme.field.PaymentSchemeField
import com.zalsavel.legacy.domain.model.payments.scheme.field.PhoneAndOperatorField
import com.zalsavel.legacy.model.other.Currency
import java.io.Serializable

data class PaymentScheme(
    val fields: List<PaymentSchemeField>,
    val groups: List<Group>,
    val isLastStep: Boolean,
    var sessionId: String,
    val isServerValidationRequired: Boolean,
    val providerName: String,
    val providerId: String,
    val categoryId: String,
    val qrCodeRecognition: Boolean,
    val provider: Provider?,
    val isPlannable: Boolean,
    val isAggregatorScheme: Boolean
) : Serializable {

    init {
        updateFieldsByRelatedRestrictions()
    }

    /**
     * Tests the first field whose code equals the selector against the regexp. If no field has
     * that code, the default decides, which is true for lock rules and false for hidden rules.
     */
    private fun evaluateFieldRegexp(
        selector: String,
        regexp: String,
        default: () -> Boolean = { true }
    ): Boolean {
        return fields.firstOrNull { it.code == selector }
            ?.doesCurrentValueSatisfyRegexp(regexp)
            ?: default()
    }

    /**
     * Returns list of fields whose [isHidden]/[isLocked] state has changed in any way
     */
    fun updateFieldsByRelatedRestrictions(): List<PaymentSchemeField> {
        val changedFields = mutableListOf<PaymentSchemeField>()
        fields.forEach { field ->
            val wasLocked = field.isLocked
            // Example via isReadOnlyByRelation: a read-only field with selector "type" and regexp
            // "1" is locked while field type's value matches 1 or when no field has that code, and
            // it stays locked if either setting is missing. The lock is stored before hidden is
            // computed, because a hidden selector without a regexp falls back to field.isLocked.
            val isLockedValue = isReadOnlyByRelation(field, ::evaluateFieldRegexp)
            field.isLocked = isLockedValue
            val isHiddenValue = isHiddenByRelation(field) { selector, regexp ->
                evaluateFieldRegexp(selector, regexp, default = { false })
            }
            // The hidden comparison must run before the write below, so it compares the old flag
            // with the new one.
            if (wasLocked != isLockedValue || field.isHidden != isHiddenValue) {
                changedFields += field
            }
            field.isHidden = isHiddenValue
        }
        return changedFields
    }

    companion object {
        /**
         * The amount field has no minimum, so its starting value of 0 fails
         * doesValueSatisfyMinValue until a positive amount is set.
         */
        fun createAutoOperatorScheme(): PaymentScheme {
            return PaymentScheme(
                fields = listOf(
                    PhoneAndOperatorField(),
                    AmountField(
                        "amount", false, "", null, true, false, null, null, null, 0L, null, null,
                        Currency.RUR, null, null, Int.MAX_VALUE
                    )
                ),
                groups = emptyList(),
                isLastStep = true,
                sessionId = "",
                isServerValidationRequired = false,
                providerName = "",
                providerId = "",
                categoryId = "",
                qrCodeRecognition = false,
                provider = null,
                isPlannable = false,
                isAggregatorScheme = true
            )
        }
    }
}

/**
 * With both hidden settings, the field is hidden exactly when the related value matches. With only
 * a selector, it copies its lock state. Otherwise it keeps its own hidden flag.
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
