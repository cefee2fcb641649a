/*
 * Builds a user-profile update for an activation: one operation adds 1 to the activated-card
 * counter, and the other overwrites the last activated card with the given value.
 */
package com.zalsavel.feature.cardactivation.pin.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeIdentity
import com.zalsavel.analytics.api.entity.IdentityOperation

internal data class CardActivationIdentity(
    private val analyticsActivatedCard: String
) : AmplitudeIdentity(
    params = mapOf(
        /*
         * Number of activated cards
         */
        "card_activated_count" to IdentityOperation.Add(1),
        /*
         * Last activated card by user
         */
        "last_activated_card" to IdentityOperation.Set(analyticsActivatedCard)
    )
)
