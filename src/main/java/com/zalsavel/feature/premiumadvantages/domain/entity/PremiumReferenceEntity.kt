/*
 * Models the closed set of reference kinds a premium item can point to, each carrying an optional
 * button label; only the HTTP variant adds a target, a nullable url.
 */
package com.zalsavel.feature.premiumadvantages.domain.entity

sealed class PremiumReferenceEntity {

    /**
     * Nullable in every variant, so callers must handle a missing label.
     */
    abstract val buttonName: String?

    data class OpenAccumulationReference(override val buttonName: String?) : PremiumReferenceEntity()
    data class OpenCardReference(override val buttonName: String?) : PremiumReferenceEntity()
    data class OpenDepositReference(override val buttonName: String?) : PremiumReferenceEntity()
    data class SmsInfoReference(override val buttonName: String?) : PremiumReferenceEntity()
    data class CardReissueReference(override val buttonName: String?) : PremiumReferenceEntity()
    data class ExchangeCurrencyReference(override val buttonName: String?) : PremiumReferenceEntity()
    data class TransferP2PReference(override val buttonName: String?) : PremiumReferenceEntity()
    data class AccountRefillReference(override val buttonName: String?) : PremiumReferenceEntity()


    /**
     * The only variant with data beyond the label; its url may be null too.
     */
    data class HttpReference(
        override val buttonName: String?,
        val url: String?
    ) : PremiumReferenceEntity()
}
