/*
 * Turns raw server strings into domain entities: a button's link target becomes a
 * PremiumReferenceEntity subtype and an element type string becomes a ViewTypeEntity. Both
 * functions are stateless when-expressions, so they can be called in any order.
 */
package com.zalsavel.feature.premiumadvantages.domain.mappers

import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumReferenceEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.ViewTypeEntity

internal fun toPremiumReferenceDomainMapper(buttonName: String?, url: String?): PremiumReferenceEntity {
    // Matching is exact and case-sensitive, and two strings both give OpenCardReference; any other
    // url, including null, falls through to HttpReference with the raw url, so a null url yields
    // HttpReference(buttonName, null).
    return when (url) {
        "#openbank:card-reissue" -> PremiumReferenceEntity.CardReissueReference(buttonName)
        "#openbank:open-opencard", "#openbank:card-issue" -> PremiumReferenceEntity.OpenCardReference(buttonName)
        "#openbank:sms-info" -> PremiumReferenceEntity.SmsInfoReference(buttonName)
        "#openbank:transfer-p2p" -> PremiumReferenceEntity.TransferP2PReference(buttonName)
        "#openbank:open-accumulation" -> PremiumReferenceEntity.OpenAccumulationReference(buttonName)
        "#openbank:replenishment" -> PremiumReferenceEntity.AccountRefillReference(buttonName)
        "#openbank:exchange-currency" -> PremiumReferenceEntity.ExchangeCurrencyReference(buttonName)
        "#openbank:open-deposit" -> PremiumReferenceEntity.OpenDepositReference(buttonName)
        else -> PremiumReferenceEntity.HttpReference(buttonName, url)
    }
}

internal fun toUiElementsTypeDomainMapper(type: String): ViewTypeEntity {
    // "qr" and "text" both map to Text, and any unrecognised type string yields Unknown instead of
    // throwing.
    return when (type) {
        "button" -> ViewTypeEntity.Button
        "progress" -> ViewTypeEntity.Progress
        "list" -> ViewTypeEntity.List
        "qr", "text" -> ViewTypeEntity.Text
        "heading" -> ViewTypeEntity.Heading
        "horizontal" -> ViewTypeEntity.Horizontal
        else -> ViewTypeEntity.Unknown
    }
}
