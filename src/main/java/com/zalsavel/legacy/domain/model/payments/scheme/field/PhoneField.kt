/*
 * A text field for phone numbers built on BaseTextField. The display mask is fixed, while the
 * per-field maskForSending only adds a prefix in front of currentValue when the value is sent.
 * Local correctness rests entirely on the mask check flag.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

open class PhoneField(code: String,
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
                      hiddenRegexp: String?, hiddenRelatedSelector: String?,
                      maskForSending: String?,
                      sortOrder: Int) : BaseTextField(code, isHidden, displayName, description, isRequired, isReadOnly,
        readOnlyRegexp, readOnlyRelatedSelector, groupId, defaultValue, isRefreshOnChangeNeeded, isOneOfRequiredFields,
        hiddenRegexp, hiddenRelatedSelector, sortOrder) {

    val maskForSending = maskForSending
    val mask = ANDROID_SIMPLE_PHONE_MASK_WITH_COUNTRY_CODE
    /**
     * Nothing in this class sets it and it starts false, so isValueLocallyCorrect returns false
     * until a caller assigns it.
     */
    var isMaskCheckCorrect = false

    override fun getValueForSending(): String {
        // For example, maskForSending "{00}" with currentValue "123" sends "00123". A null mask,
        // or one without both braces, sends currentValue unchanged.
        return maskRequiredValue(maskForSending) + currentValue
    }

    fun isValueLocallyCorrect() = isMaskCheckCorrect

    companion object {

        private const val ANDROID_SIMPLE_PHONE_MASK_WITH_COUNTRY_CODE = "+7 ([000]) [000] [00] [00]"
    }
}
