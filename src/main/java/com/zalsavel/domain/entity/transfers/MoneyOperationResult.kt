/*
 * Holds the outcome of a money operation: status, amount, balances before and after, commission,
 * actions on offer, template and autopayment prompts, and card data for attaching. The nested
 * sealed Type tells what kind of operation it was, and its Transfer branch carries extra data for
 * some transfer kinds.
 */
package com.zalsavel.domain.entity.transfers

import com.zalsavel.domain.entity.money.Money

/**
 * Every Money field is nullable, so a result may lack an amount, balances or commission.
 */
data class MoneyOperationResult(
    val id: String,
    val relatedOperationId: String,
    val relatedOperationIconUrl: String?,
    val name: String,
    val type: Type,
    val status: MoneyOperation.Status,
    val amount: Money?,
    val productTitle: String?,
    val balanceBefore: Money?,
    val balanceAfter: Money?,
    val commission: Money?,
    val availableActions: MoneyOperation.AvailableActions,
    val withTemplatePromotion: Boolean,
    val templateId: String?,
    val templateChanged: Boolean,
    val withAutopaymentPromotion: Boolean,
    val attachCardPayload: AttachCardPayload?
) {
    /**
     * Sealed, so a when over Type must cover every object and class below.
     */
    sealed class Type {
        object Undefined : Type()
        object Investment : Type()
        object SamsungPay : Type()
        object GooglePay : Type()
        data class Payment(val isAccepted: Boolean) : Type()

        sealed class Transfer : Type() {
            /**
             * Each Transfer subtype must supply isAccepted, so callers can read it without
             * checking which kind of transfer it is.
             */
            abstract val isAccepted: Boolean

            data class Unspecified(override val isAccepted: Boolean) : Transfer()
            data class SendToFriend(override val isAccepted: Boolean, val phone: String) : Transfer()
            data class ByPhone(override val isAccepted: Boolean) : Transfer()
            data class FromExternalCard(override val isAccepted: Boolean) : Transfer()
            data class Worldwide(
                override val isAccepted: Boolean,
                val commission: Money?,
                val conditionsLink: String?
            ) : Transfer()

            data class ByPhoneSbp(
                override val isAccepted: Boolean,
                val commission: Money?,
                val phone: String,
                val beneficiaryBank: String,
                val beneficiaryName: String
            ) : Transfer()
        }
    }

    /**
     * Expiration month and year are kept as strings; the holder name may be null.
     */
    data class AttachCardPayload(val number: String, val expirationMonth: String, val expirationYear: String, val name: String?)
}
