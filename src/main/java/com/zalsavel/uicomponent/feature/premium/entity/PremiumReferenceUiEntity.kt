/*
 * Models the action buttons of a premium screen as a closed set of variants, each with an optional
 * button label; only the link variant also carries an optional URL.
 */
package com.zalsavel.uicomponent.feature.premium.entity

sealed class PremiumReferenceUiEntity {
    abstract val buttonName: String?

    data class HttpReference(
        val url: String?,
        override val buttonName: String?
    ) : PremiumReferenceUiEntity()

    /**
     * These variants carry nothing but the label, so the variant type alone tells which action the
     * button starts.
     */
    data class AccountRefillReference(override val buttonName: String?) : PremiumReferenceUiEntity()
    data class OpenDepositReference(override val buttonName: String?) : PremiumReferenceUiEntity()
    data class OpenAccumulationReference(override val buttonName: String?) : PremiumReferenceUiEntity()
    data class CardReissueReference(override val buttonName: String?) : PremiumReferenceUiEntity()
    data class SmsInfoReference(override val buttonName: String?) : PremiumReferenceUiEntity()
    data class ExchangeCurrencyReference(override val buttonName: String?) : PremiumReferenceUiEntity()
    data class TransferP2PReference(override val buttonName: String?) : PremiumReferenceUiEntity()
    data class OpenCardReference(override val buttonName: String?) : PremiumReferenceUiEntity()
}
