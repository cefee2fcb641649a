/*
 * Defines the common shape of an internal transfer, which is a request body plus a relative
 * endpoint path. It also provides a factory that chooses the concrete transfer class from the
 * runtime kinds of the two bank products. Cards map to the card side of the endpoint name, while
 * both BaseAccount and Deposit map to the account side.
 */
package com.zalsavel.legacy.domain.model.transfers.internal

import com.zalsavel.legacy.data.network.api.request.transfers.internal.InternalTransferRequest
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit

interface InternalTransfer {

    val params: InternalTransferRequest

    /**
     * This is a relative path. Each implementation returns a constant string such as
     * "card/tocard/".
     */
    val url: String

    companion object {
        /**
         * It is not marked operator, so it is called as InternalTransfer.invoke(...) rather than
         * InternalTransfer(...). The defaults leave conversionRate and conversionRateId null and
         * make convertedAmount equal to originalAmount.
         */
        fun invoke(
            from: BankProduct,
            to: BankProduct,
            originalAmount: Money,
            convertedAmount: Money = originalAmount,
            conversionRate: Double? = null,
            conversionRateId: String? = null,
        ): InternalTransfer {
            // Branches are tested in order and the first match wins. Cards and BaseAccounts are
            // identified by bankProductId, deposits by contractNum. For example, Deposit to Card
            // becomes AccountToCard(from.contractNum, to.bankProductId), which uses
            // "account/tocard/".
            return if (from is Card && to is Card) {
                CardToCard(
                    from.bankProductId, to.bankProductId,
                    originalAmount, convertedAmount, conversionRate, conversionRateId
                )
            } else if (from is Card && to is BaseAccount) {
                CardToAccount(
                    from.bankProductId, to.bankProductId,
                    originalAmount, convertedAmount, conversionRate, conversionRateId
                )
            } else if (from is Card && to is Deposit) {
                CardToAccount(
                    from.bankProductId, to.contractNum,
                    originalAmount, convertedAmount, conversionRate, conversionRateId
                )
            } else if (from is BaseAccount && to is Card) {
                AccountToCard(
                    from.bankProductId, to.bankProductId,
                    originalAmount, convertedAmount, conversionRate, conversionRateId
                )
            } else if (from is Deposit && to is Card) {
                AccountToCard(
                    from.contractNum, to.bankProductId,
                    originalAmount, convertedAmount, conversionRate, conversionRateId
                )
            } else if (from is BaseAccount && to is Deposit) {
                AccountToAccount(
                    from.bankProductId, to.contractNum,
                    originalAmount, convertedAmount, conversionRate, conversionRateId
                )
            } else if (from is Deposit && to is BaseAccount) {
                AccountToAccount(
                    from.contractNum, to.bankProductId,
                    originalAmount, convertedAmount, conversionRate, conversionRateId
                )
            } else if (from is BaseAccount && to is BaseAccount) {
                AccountToAccount(
                    from.bankProductId, to.bankProductId,
                    originalAmount, convertedAmount, conversionRate, conversionRateId
                )
            } else if (from is Deposit && to is Deposit) {
                AccountToAccount(
                    from.contractNum, to.contractNum,
                    originalAmount, convertedAmount, conversionRate, conversionRateId
                )
            } else {
                // All nine pairings of Card, BaseAccount and Deposit are handled above, so this is
                // reached only when either product is none of these.
                throw IllegalArgumentException("Unsupported transfer type")
            }
        }
    }
}
