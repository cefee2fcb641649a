/*
 * Builds the user identity update made when a credit card is granted. It sets the last granted
 * offer id, the grant date and the last ordered card type, each wrapped as a setting operation.
 */
package com.zalsavel.feature.offers.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeIdentity
import com.zalsavel.analytics.api.entity.IdentityOperation
import com.zalsavel.library.date.asSlashedDate
import org.joda.time.DateTime

internal data class CardCreditGrantedIdentity(
    val properties: CardVirtualAnalyticsProperties,
    val paymentSystem: String
) : AmplitudeIdentity(
    params = createParams(
        properties = properties,
        paymentSystem = paymentSystem
    )
) {

    private companion object {

        fun createParams(
            properties: CardVirtualAnalyticsProperties,
            paymentSystem: String
        ) = with(IdentityOperation) {
            // The toSettingIdentityOperation calls resolve through with(IdentityOperation). The
            // date is the current time when the object is built, and a paymentSystem of visa
            // yields credit_visa_virtual.
            mapOf<String, IdentityOperation>(
                "user_last_card_credit_granted_offer_id" to properties.cardCreditOfferId
                    .toSettingIdentityOperation(),
                "user_last_card_credit_granted_date" to DateTime().asSlashedDate()
                    .toSettingIdentityOperation(),
                "last_ordered_card" to "credit_${paymentSystem}_virtual"
                    .toSettingIdentityOperation()
            )
        }
    }
}
