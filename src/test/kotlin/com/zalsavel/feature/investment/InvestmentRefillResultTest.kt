/*
 * Calls buildRefillResult directly, with a mock resource reader that holds only the refill title,
 * a fixed transfer result and a null first argument. The result takes its id from the transfer's
 * operation id and its name from the reader. Its balances come from that first argument together
 * with the amount.
 */
package com.zalsavel.feature.investment.refill.data

import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.investment.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Refill of an investment account: the result screen the refill leads to. */
class InvestmentRefillResultTest {

    private val reader = MockResourceReader(stringResources = mapOf(R.string.investment_refill to "Investment refill"))
    /**
     * Of this transfer, only the operation id is read back, as the result's id. The action flags
     * and promotions are fixed values.
     */
    private val transfer = TransferResult(
        moneyOperationId = "op-7",
        actions = MoneyOperation.AvailableActions(receiptable = true, repeatable = false, templatable = false, cancelable = false),
        withTemplatePromotion = false,
        templateChanged = false,
        withAutopaymentPromotion = false,
    )

    @Test
    fun `the result names the operation and takes the refill amount off the source balance`() {
        // With a null first argument, the after-balance comes out as the amount negated: an amount
        // of 250_00 gives -250_00.
        val result = buildRefillResult(null, reader, transfer, Money(250_00L, Money.Currency.RUR))

        assertEquals("op-7", result.id)
        assertEquals("Investment refill", result.name)
        assertEquals(MoneyOperationResult.Type.Investment, result.type)
        assertEquals(Money(250_00L, Money.Currency.RUR), result.amount)
        assertEquals(-250_00L, result.balanceAfter!!.amount)
    }

    @Test
    fun `a missing amount leaves the balance unchanged`() {
        val result = buildRefillResult(null, reader, transfer, null)

        assertEquals(null, result.amount)
        // Without an amount nothing is subtracted, so the before and after balances are equal,
        // whatever their value.
        assertEquals(result.balanceBefore, result.balanceAfter)
    }
}
