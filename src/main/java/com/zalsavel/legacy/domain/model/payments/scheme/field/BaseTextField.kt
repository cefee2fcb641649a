/*
 * Base for text-valued fields: it keeps the entered string, tracks whether it differs from the
 * default, and matches relation regexps against the raw text.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

import java.util.regex.Pattern

abstract class BaseTextField(
    code: String,
    isHidden: Boolean,
    displayName: String,
    description: String?,
    isRequired: Boolean,
    isReadOnly: Boolean,
    readOnlyRegexp: String?,
    readOnlyRelatedSelector: String?,
    groupId: String?,
    val defaultValue: String?,
    isRefreshOnChangeNeeded: Boolean,
    val isOneOfRequiredFields: Boolean,
    hiddenRegexp: String?,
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
    var currentValue: String = defaultValue ?: ""
        set(value) {
            // The setter only runs on later writes, so isModified starts false. With a null
            // default even an empty string counts as modified, and writing the default back clears
            // the flag.
            isModified = value != defaultValue
            field = value
        }

    var isModified: Boolean = false
    var isFocused: Boolean = false
    var hasInformation: Boolean = false

    init {
        // An optional field that starts empty is marked correct at once.
        if (!isRequired && currentValue.isEmpty()) {
            isCorrect = true
        }
    }

    override fun doesCurrentValueSatisfyRegexp(regexp: String): Boolean =
        Pattern.compile(regexp).matcher(currentValue).matches()

    override fun getValueForSending(): String = currentValue

    val isEmpty: Boolean get() = currentValue.isEmpty()

    /**
     * Example: if the field is not preset, current is "ab" and the new value is "ab", this returns
     * true only if "ab" is also the non-blank default. A locked field always returns false.
     */
    fun needToOnFileChangeCall(value: String): Boolean =
        !isLocked && (
            isPreset ||
                !isPreset && currentValue != value ||
                !isPreset && value == defaultValue && !defaultValue.isNullOrBlank()
            )
}
