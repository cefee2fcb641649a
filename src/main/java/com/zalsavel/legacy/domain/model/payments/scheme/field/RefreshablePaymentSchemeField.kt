/*
 * Adds one flag, isRefreshOnChangeNeeded, to a sendable field and passes every other constructor
 * argument straight through to ServerSendablePaymentSchemeField. DropdownField builds on it.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

/**
 * The parameter order differs from the superclasses: isRefreshOnChangeNeeded sits between groupId
 * and hiddenRegexp. Positional calls from subclasses must keep that slot, or the flag and regexp
 * arguments shift.
 */
abstract class RefreshablePaymentSchemeField(code: String,
                                             isHidden: Boolean,
                                             displayName: String,
                                             description: String?,
                                             isRequired: Boolean,
                                             isReadOnly: Boolean,
                                             readOnlyRegexp: String?,
                                             readOnlyRelatedSelector: String?,
                                             groupId: String?,
                                             val isRefreshOnChangeNeeded: Boolean, hiddenRegexp: String?,
                                             hiddenRelatedSelector: String?,
                                             sortOrder: Int) : ServerSendablePaymentSchemeField(code, isHidden, displayName,
        description, isRequired, isReadOnly, readOnlyRegexp, readOnlyRelatedSelector, groupId,
        hiddenRegexp, hiddenRelatedSelector, sortOrder)
