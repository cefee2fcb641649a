/*
 * Boolean field whose relation regexps are matched against the text "true" or "false", and whose
 * sent value is that same text.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

import java.util.regex.Pattern

class CheckboxField(
    code: String,
    isHidden: Boolean,
    displayName: String,
    description: String?,
    isRequired: Boolean,
    isReadOnly: Boolean,
    readOnlyRegexp: String?,
    readOnlyRelatedSelector: String?,
    groupId: String?,
    isRefreshOnChangeNeeded: Boolean,
    val defaultValue: Boolean,
    // regexp in selector:regexp configuration
    hiddenRegexp: String?,
    // selector in selector:regexp configuration
    hiddenRelatedSelector: String?,
    sortOrder: Int
) : RefreshablePaymentSchemeField(
    code = code,
    isHidden = isHidden,
    displayName = displayName,
    description = description,
    isRequired = isRequired,
    isReadOnly = isReadOnly,
    readOnlyRegexp = readOnlyRegexp,
    readOnlyRelatedSelector = readOnlyRelatedSelector,
    groupId = groupId,
    isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
    hiddenRegexp = hiddenRegexp,
    hiddenRelatedSelector = hiddenRelatedSelector,
    sortOrder = sortOrder
) {
    var currentValue: Boolean = defaultValue

    init {
        // isCorrect is computed once here, so a required box that starts unchecked is incorrect.
        // Writing currentValue later does not update it, while isValueLocallyCorrect gives the
        // fresh answer.
        isCorrect = isValueLocallyCorrect()
    }

    override fun doesCurrentValueSatisfyRegexp(regexp: String): Boolean =
        Pattern.compile(regexp).matcher(currentValue.toString()).matches()

    override fun getValueForSending(): String = currentValue.toString()

    /**
     * Only a required box demands true, and an optional box is always correct.
     */
    fun isValueLocallyCorrect(): Boolean = !isRequired || currentValue
}
