/*
 * Builds the identity update sent after a card order: it adds one to the ordered-card count and
 * sets the last ordered card.
 */
package com.zalsavel.feature.cardorderv2.common.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeIdentity
import com.zalsavel.analytics.api.entity.IdentityOperation

internal data class CardOrderIdentity(
    private val cardType: String,
    private val plasticTypeCode: String,
    private val paySystem: String
) : AmplitudeIdentity(
    mapOf(
        "card_ordered_count" to with(IdentityOperation) { 1.toAddingIdentityOperation() },
        "last_ordered_card" to with(IdentityOperation) {
            // For example, type debit, pay system mir and plastic std give debit_mir_std.
            String.format("%s_%s_%s", cardType, paySystem, plasticTypeCode).toSettingIdentityOperation()
        }
    )
)
