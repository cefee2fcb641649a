/*
 * Base for fields whose value is sent to the server. Each subclass builds the outgoing string in
 * getValueForSending. The phone fields call maskRequiredValue to pull a fixed prefix out of their
 * sending mask and put it in front of the current value.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

abstract class ServerSendablePaymentSchemeField(code: String,
                                                isHidden: Boolean,
                                                displayName: String,
                                                description: String?,
                                                isRequired: Boolean,
                                                isReadOnly: Boolean,
                                                readOnlyRegexp: String?,
                                                readOnlyRelatedSelector: String?,
                                                groupId: String?,
                                                hiddenRegexp: String?, hiddenRelatedSelector: String?,
                                                sortOrder: Int) : PaymentSchemeField(code, isHidden,
        displayName, description, isRequired, isReadOnly, readOnlyRegexp, readOnlyRelatedSelector, groupId, hiddenRegexp,
        hiddenRelatedSelector, sortOrder) {

    abstract fun getValueForSending(): String

    protected fun maskRequiredValue(maskForSending: String?): String {
        // Both braces must be present; otherwise, including when the mask is null, no prefix is
        // added.
        if (maskForSending != null && maskForSending.contains('{') && maskForSending.contains('}')) {
            // Takes the text between the first '{' and the first '}', so "ab{12}cd" yields "12".
            return maskForSending.subSequence(maskForSending.indexOf('{') + 1, maskForSending.indexOf('}')).toString()
        }
        return ""
    }

}
