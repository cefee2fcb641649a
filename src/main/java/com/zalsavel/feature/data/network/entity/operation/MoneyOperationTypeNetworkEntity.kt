/*
 * Maps the server operation code onto a domain MoneyOperation.Type. The Dto convert returns a
 * function reference rather than a finished value, so the caller supplies the multi-currency flag,
 * the metals flag and the requisites beneficiary type later. Only the P2P, A2A and A2F/C2F
 * branches read that extra context; every other code maps to a fixed type. Any non-null code not
 * listed, including one that differs only in letter case, falls through to
 * MoneyOperation.Type.Unknown.
 */
package com.zalsavel.feature.data.network.entity.operation

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.network.entity.requisite.RequisitesBeneficiaryTypeNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class MoneyOperationTypeNetworkEntity(
    @SerializedName("code")
    val code: String?,
    @SerializedName("value")
    val value: String?,
) : Dto<(Boolean, Boolean, RequisitesBeneficiaryTypeNetworkEntity?) -> MoneyOperation.Type> {

    /**
     * Nothing is evaluated here; the code is read only when the returned three-argument function
     * is invoked, so the same entity can be resolved against different context flags.
     */
    override fun convert(): (Boolean, Boolean, RequisitesBeneficiaryTypeNetworkEntity?) -> MoneyOperation.Type =
        ::convert

    fun convert(
        multiCurrency: Boolean,
        hasMetals: Boolean,
        requisitesBeneficiaryType: RequisitesBeneficiaryTypeNetworkEntity?,
    ): MoneyOperation.Type {
        // A null code goes through getOrDie instead of being mapped to Unknown, while an unlisted
        // non-null code reaches the else branch.
        return when (code.getOrDie("code")) {
            "P2P" -> if (multiCurrency) {
                // A multi-currency P2P operation is treated as a move between the client's own
                // products, not as a card transfer.
                MoneyOperation.Type.Transfer.BetweenProducts.Internal(isSbp = false)
            } else {
                // Without multiCurrency, a plain P2P code carries no direction, so it gets the
                // generic card type.
                MoneyOperation.Type.Transfer.Card.Unknown
            }

            "P2P_INT2ATTACHED" -> MoneyOperation.Type.Transfer.Card.InternalAttached
            "P2P_ATTACHED2INT" -> MoneyOperation.Type.Transfer.Card.AttachedInternal
            "P2P_ATTACHED2ATTACHED" -> MoneyOperation.Type.Transfer.Card.AttachedAttached
            "P2P_EXT2INT" -> MoneyOperation.Type.Transfer.Card.ExternalInternal
            "S2P" -> MoneyOperation.Type.Transfer.CardNumber.ExternalInternal
            "P2P_EXT2ATTACHED" -> MoneyOperation.Type.Transfer.Card.ExternalAttached
            "P2P_INT2FOREIGN" -> MoneyOperation.Type.Transfer.CardNumber.InternalForeign
            "P2P_ATTACHED2EXT" -> MoneyOperation.Type.Transfer.Card.AttachedExternal
            "P2P_EXT2FOREIGN" -> MoneyOperation.Type.Transfer.CardNumber.ExternalForeign
            "P2P_EXT2EXT" -> MoneyOperation.Type.Transfer.Card.ExternalExternal
            "REFINANCE_P2P" -> MoneyOperation.Type.Transfer.Card.Refinance
            "P2P_GOOGLE_PAY" -> MoneyOperation.Type.Transfer.Card.GooglePayment
            "P2P_SAMSUNG_PAY" -> MoneyOperation.Type.Transfer.Card.SamsungPayment
            "P2P_APPLE_PAY" -> MoneyOperation.Type.Transfer.Card.ApplePayment
            "A2A" -> if (hasMetals) {
                // A2A is a metal transfer only when hasMetals is true; otherwise it becomes an
                // ordinary internal transfer, the same result as C2C, C2A and A2C.
                MoneyOperation.Type.Transfer.BetweenProducts.Metal.Unknown
            } else {
                MoneyOperation.Type.Transfer.BetweenProducts.Internal(isSbp = false)
            }
            "C2C", "C2A", "A2C" -> MoneyOperation.Type.Transfer.BetweenProducts.Internal(isSbp = false)
            "A2F", "C2F" -> {
                // For A2F and C2F the beneficiary type alone decides the result, and a null
                // beneficiary type lands in the else branch as Unknown.
                when (requisitesBeneficiaryType) {
                    RequisitesBeneficiaryTypeNetworkEntity.INDIVIDUAL -> MoneyOperation.Type.Transfer.Requisites.Individual
                    RequisitesBeneficiaryTypeNetworkEntity.LEGAL -> MoneyOperation.Type.Transfer.Requisites.Legal
                    // BUDGET and TAX beneficiaries share one result, so both budget and tax
                    // payments by requisites produce Requisites.Lawyer.
                    RequisitesBeneficiaryTypeNetworkEntity.BUDGET, RequisitesBeneficiaryTypeNetworkEntity.TAX -> MoneyOperation.Type.Transfer.Requisites.Lawyer
                    else -> MoneyOperation.Type.Unknown
                }
            }

            "C2P_SBP", "A2P_SBP" -> MoneyOperation.Type.Transfer.Phone.Sbp
            "C2P_SBP_ME", "A2P_SBP_ME" -> MoneyOperation.Type.Transfer.BetweenProducts.Internal(isSbp = true)
            "C2P", "A2P" -> MoneyOperation.Type.Transfer.Phone.Classic
            "SEND2FRIEND" -> MoneyOperation.Type.Transfer.Phone.SendToFriend
            "WESTERN_UNION" -> MoneyOperation.Type.Transfer.Worldwide
            "EXCHANGE" -> MoneyOperation.Type.Transfer.CurrencyExchange
            "PAY" -> MoneyOperation.Type.Payment
            "C2I", "A2I" -> MoneyOperation.Type.RefillInvestment
            "AUTOPAY" -> MoneyOperation.Type.Autopayment
            "A2O", "D2O" -> MoneyOperation.Type.Transfer.BetweenProducts.Internal(isSbp = false)
            "O2O" -> MoneyOperation.Type.Transfer.BetweenProducts.Metal.Unknown
            "D2C" -> MoneyOperation.Type.Transfer.BetweenProducts.Internal(isSbp = false)
            else -> MoneyOperation.Type.Unknown
        }
    }
}
