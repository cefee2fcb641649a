/*
 * Numeric text field with optional inclusive bounds and length limits, parsed to Double on demand.
 * The integer-length limit defaults to maxLength minus maxFractionalLength, so 10 and 2 give 8.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

class DecimalField(
    code: String,
    isHidden: Boolean,
    displayName: String,
    description: String?,
    isRequired: Boolean,
    isReadOnly: Boolean,
    readOnlyRegexp: String?,
    readOnlyRelatedSelector: String?,
    groupId: String?,
    defaultValue: String?,
    isRefreshOnChangeNeeded: Boolean,
    isOneOfRequiredFields: Boolean,
    val minValue: Double?,
    val maxValue: Double?,
    val maxLength: Int,
    val maxFractionalLength: Int,
    val maxIntegerLength: Int = maxLength - maxFractionalLength,
    hiddenRegexp: String?,
    hiddenRelatedSelector: String?,
    sortOrder: Int
) : BaseTextField(
    code = code,
    isHidden = isHidden,
    displayName = displayName,
    description = description,
    isRequired = isRequired,
    isReadOnly = isReadOnly,
    readOnlyRegexp = readOnlyRegexp,
    readOnlyRelatedSelector = readOnlyRelatedSelector,
    groupId = groupId,
    defaultValue = defaultValue,
    isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
    isOneOfRequiredFields = isOneOfRequiredFields,
    hiddenRegexp = hiddenRegexp,
    hiddenRelatedSelector = hiddenRelatedSelector,
    sortOrder = sortOrder
) {
    /**
     * Returns null for empty or non-numeric text, and both bound checks treat that as passing.
     */
    fun currentValueToDouble(): Double? =
        currentValue.toDoubleOrNull()

    fun doesValueSatisfyMaxValue(): Boolean {
        // Example: text "" or a null maxValue returns true. Text "12.5" against a maxValue of 12.0
        // returns false, and against 12.5 it returns true.
        val doubleValue = currentValueToDouble() ?: return true
        val maxDoubleValue = maxValue ?: return true
        return doubleValue <= maxDoubleValue
    }

    fun doesValueSatisfyMinValue(): Boolean {
        // Mirrors the maximum check: unparseable text or a null minimum passes, and a value equal
        // to minValue passes.
        val doubleValue = currentValueToDouble() ?: return true
        val minDoubleValue = minValue ?: return true
        return doubleValue >= minDoubleValue
    }
}
