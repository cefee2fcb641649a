/*
 * Turns a typed participant from the response into a domain Participant, choosing the subtype from
 * the type string. convertSbpSource handles only the card case itself and otherwise delegates to
 * convert.
 */
package com.zalsavel.feature.data.network.entity.operation

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.MoneyOperation.Participant
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.library.phone.toHiddenPhone

class MoneyOperationParticipantNetworkEntity(
    @SerializedName("type")
    val type: String?,

    @SerializedName("value")
    val value: String?,

    @SerializedName("maskCardNum")
    val maskedValue: String?
) : Dto<Participant?> {

    /**
     * For a card, masks value itself, ignoring maskedValue, and attaches sourceAccountNumber;
     * other types lose that number through convert.
     */
    fun convertSbpSource(sourceAccountNumber: String?): Participant? {
        return if (type == null || value == null) {
            null
        } else if (type == "card") {
            // maskCardNumber yields null when masking throws, as it does for very short values, so
            // the raw value is shown instead.
            Participant.Product.Card.Internal(
                value,
                value.maskCardNumber() ?: value,
                sourceAccountNumber
            )
        } else {
            convert()
        }
    }

    override fun convert(): Participant? {
        return if (type == null || value == null) {
            null
        } else {
            // Matching is exact and case-sensitive; an unrecognised type keeps its value as
            // Participant.Unknown, while a null type or value yields no participant at all.
            when (type) {
                "account" -> Participant.Product.Account(value, null)
                "apple_pay_card" -> Participant.ApplePay(value, null)
                "P2PCard" -> Participant.Product.Card.External(value, value.maskCardNumber() ?: value)
                "freeRequisitesAccount" -> Participant.AccountNumber(value, null)
                "attached_card" -> Participant.Product.Card.Attached(value, maskedValue ?: value.maskCardNumber())
                "card" -> Participant.Product.Card.Internal(value, maskedValue ?: value.maskCardNumber(), null)
                "phone" -> Participant.Phone(value, value.toHiddenPhone())
                else -> Participant.Unknown(value, null)
            }
        }
    }
}
