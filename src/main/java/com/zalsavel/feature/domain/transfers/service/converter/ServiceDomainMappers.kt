/*
 * Converts payment categories both ways between the domain PaymentCategory and
 * LegacyPaymentCategory. It also converts a legacy PaymentProvider into a domain ServiceProvider,
 * copying each field one to one.
 */
package com.zalsavel.feature.domain.transfers.service.converter

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.legacy.domain.model.payments.LegacyPaymentCategory
import com.zalsavel.legacy.domain.model.payments.PaymentProvider

internal fun toLegacyPaymentCategoryDomainMapper(paymentCategory: PaymentCategory): LegacyPaymentCategory {
    return LegacyPaymentCategory(paymentCategory.id, paymentCategory.title, paymentCategory.categoryIconUrl)
}

internal fun fromLegacyPaymentCategoryDomainMapper(category: LegacyPaymentCategory): PaymentCategory {
    return PaymentCategory(category.id, category.title, category.categoryIconUrl)
}

internal fun fromLegacyServiceProviderDomainMapper(provider: PaymentProvider): ServiceProvider {
    // Arguments are positional, so their order must match the constructor's parameter order;
    // reordering parameters in either class could silently swap values that have matching types.
    return ServiceProvider(
        provider.id,
        provider.title,
        provider.imageUrl,
        provider.categoryId,
        provider.categoryIconUrl,
        provider.subscriptionAvailable
    )
}
