/*
 * Builds the fixed transfer entries as ServiceProvider values, so they can be shown alongside
 * providers found by search, and gates them behind a feature flag. createTransferProviders reads
 * each localized title through ResourceReader and wraps it with createServiceProvider, so every
 * entry has no image and no subscription.
 */
package com.zalsavel.feature.servicesearch.presentation.entity

import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.feature.servicesearch.R
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled

const val TRANSFER_TYPE_ID: String = "transfers"
const val TRANSFER_BETWEEN_ACCOUNTS_ID: String = "transferBetweenAccounts"
const val TRANSFER_BY_PHONE_ID: String = "transferByPhone"
const val TRANSFER_CARD_TO_CARD_ID: String = "transferCardToCard"
const val TRANSFER_BY_REQUISITES_ID: String = "transferByRequisites"

fun createTransferProviders(resourceReader: ResourceReader): List<ServiceProvider> {
    // When the flag is on, this returns four providers in a fixed order: by phone, card to card,
    // between accounts, by requisites. The card-to-card entry uses the refill-from-another-card
    // title.
    return if (Features.createTransferTemplateFeature.flipperPointIsEnabled()) {
        listOf(
            createServiceProvider(
                id = TRANSFER_BY_PHONE_ID,
                title = resourceReader.getString(R.string.money_operations_transfer_by_phone)
            ),
            createServiceProvider(
                id = TRANSFER_CARD_TO_CARD_ID,
                title = resourceReader.getString(R.string.money_operations_refill_from_another_card)
            ),
            createServiceProvider(
                id = TRANSFER_BETWEEN_ACCOUNTS_ID,
                title = resourceReader.getString(R.string.money_operations_between_accounts)
            ),
            createServiceProvider(
                id = TRANSFER_BY_REQUISITES_ID,
                title = resourceReader.getString(R.string.money_operations_transfer_by_requisites)
            )
        )
    } else {
        // When the flag is off, callers get no transfer entries at all.
        emptyList()
    }
}

private fun createServiceProvider(id: String, title: String): ServiceProvider {
    return ServiceProvider(
        id = id,
        title = title,
        imageUrl = null,
        subscriptionAvailable = false
    )
}
