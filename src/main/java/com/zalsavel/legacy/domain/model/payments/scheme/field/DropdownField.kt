/*
 * Models a field whose value is picked from a list of options. The chosen option sits in
 * currentValue and starts as the default option. Its value string is both what gets sent and what
 * regexp rules are tested against, with an empty string when no option is chosen.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

import java.util.regex.Pattern

class DropdownField(code: String,
                    isHidden: Boolean,
                    displayName: String,
                    description: String?,
                    isRequired: Boolean,
                    isReadOnly: Boolean,
                    readOnlyRegexp: String?,
                    readOnlyRelatedSelector: String?,
                    groupId: String?,
                    isRefreshOnChangeNeeded: Boolean,
                    val defaultValue: DropdownFieldOption?,
                    val dropdownFieldOptions: List<DropdownFieldOption>,
                    hiddenRegexp: String?, hiddenRelatedSelector: String?,
                    sortOrder: Int) : RefreshablePaymentSchemeField(code, isHidden, displayName, description,
        isRequired, isReadOnly, readOnlyRegexp, readOnlyRelatedSelector, groupId, isRefreshOnChangeNeeded,
        hiddenRegexp, hiddenRelatedSelector, sortOrder) {

    init {
        // A dropdown counts as correct from construction, because PaymentSchemeField starts
        // isCorrect as false.
        isCorrect = true
    }

    var currentValue = defaultValue

    /**
     * The whole sending value must match the pattern, so with no option chosen the pattern must
     * accept an empty string.
     */
    override fun doesCurrentValueSatisfyRegexp(regexp: String) = Pattern.compile(regexp).matcher(getValueForSending()).matches()

    override fun getValueForSending() = currentValue?.value ?: ""

}
