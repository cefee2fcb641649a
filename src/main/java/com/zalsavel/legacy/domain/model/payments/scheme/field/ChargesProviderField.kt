/*
 * Read-only field that carries provider display data and sends the provider name. Any relation
 * rule that tests this field always sees a match, because its regexp check ignores the pattern.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

class ChargesProviderField(
    val iconId: Int?,
    val iconUrl: String?,
    val categoryIconUrl: String?,
    val providerName: String
) : ServerSendablePaymentSchemeField(
    code = "",
    isHidden = false,
    displayName = "",
    description = null,
    isRequired = false,
    isReadOnly = true,
    readOnlyRegexp = null,
    readOnlyRelatedSelector = null,
    groupId = null,
    hiddenRegexp = null,
    hiddenRelatedSelector = null,
    sortOrder = Int.MAX_VALUE
) {
    override fun doesCurrentValueSatisfyRegexp(regexp: String) = true

    override fun getValueForSending(): String = providerName
}
