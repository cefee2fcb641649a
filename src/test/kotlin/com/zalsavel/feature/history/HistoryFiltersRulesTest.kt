/*
 * Checks how HistoryPaginatorParameters.update turns a HistoryFiltersState into request
 * parameters. Product ids and categories are keyed by product type, the income flag follows the
 * transaction type filter, and dates are sent only when a period is chosen. The filters helper
 * builds every state from fixed card, account and category values. Only the chosen products, the
 * period and the period's start vary between tests.
 */
package com.zalsavel.feature.history

import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.history.common.domain.product.AccountInfo
import com.zalsavel.feature.history.common.domain.product.CardInfo
import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategoryType
import com.zalsavel.feature.history.list.domain.list.HistoryPaginatorParameters
import com.zalsavel.feature.history.list.domain.list.update
import com.zalsavel.feature.history.list.presentation.HistoryFiltersState
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import java.util.EnumMap
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the history screen's filters become the parameters of its requests. */
class HistoryFiltersRulesTest {

    /**
     * The year's bounds serve both as the available window and as the chosen one. Only the
     * period's start is ever changed.
     */
    private val windowStart = DateTime(2026, 1, 1, 0, 0)
    private val windowEnd = DateTime(2026, 12, 31, 23, 59)
    private val card = CardInfo(
        true, true, false, windowStart, "Card", Money(100.0, Money.Currency.RUR), ProductInfo.Status.NORMAL,
        PaymentSystem.of("VISA"), "1234", null, "card-1", null
    )
    private val account = AccountInfo(
        true, true, false, windowStart, "Account", Money(5.0, Money.Currency.fromCode("USD")), ProductInfo.Status.NORMAL,
        false, false, "40817840000000000001"
    )
    /**
     * This category is open to both cards and accounts. The first test reads it back under the
     * account type.
     */
    private val cafe = HistoryTransactionCategory(
        "CAFE", "Cafe", 0, null, HistoryTransactionCategoryType.EXPENSES, listOf(HistoryProductType.CARD, HistoryProductType.ACCOUNT)
    )
    /**
     * Starts with an empty product map and null dates, categories and income flag. So every value
     * the tests check is set by update.
     */
    private val parameters = HistoryPaginatorParameters(EnumMap(HistoryProductType::class.java), null, null, null, null)

    /**
     * Every state built here carries the EXPENSES type filter and the one cafe category. The card
     * always stays the list of available products, whatever is chosen.
     */
    private fun filters(
        products: List<ProductInfo> = listOf(card),
        period: PeriodFilter = PeriodFilter.All,
        start: DateTime = windowStart,
    ) = HistoryFiltersState(
        listOf(card), windowStart, windowEnd, products, false, true,
        TransactionsTypeFilterUiEntity.EXPENSES, listOf(cafe), period, start, windowEnd
    )

    @Test
    fun `products and categories go under their product types, spending alone asks for no income, and no period sends no dates`() {
        val request = parameters.update(filters(products = listOf(card, account)))

        // The card is keyed by its id and the account by its number, each under its own product
        // type.
        assertEquals(listOf("card-1"), request.productIds[HistoryProductType.CARD])
        assertEquals(listOf("40817840000000000001"), request.productIds[HistoryProductType.ACCOUNT])
        assertEquals(listOf("CAFE"), request.transactionCategories!![HistoryProductType.ACCOUNT])
        // Spending alone gives moneyIncome false, not null, so the request explicitly asks for no
        // income.
        assertEquals(false, request.moneyIncome)
        // With PeriodFilter.All no dates are sent, even though the state carries both a start and
        // an end.
        assertNull(request.dts)
        assertNull(request.dtf)
    }

    @Test
    fun `a chosen period sends its dates and counts as a period filter`() {
        // Month is chosen with a start of 1 December, which differs from the window's start of 1
        // January.
        val month = filters(period = PeriodFilter.Month, start = DateTime(2026, 12, 1, 0, 0))
        // The dts value comes from the state's chosen start, not from the window: here 1 December
        // rather than 1 January.
        assertEquals(DateTime(2026, 12, 1, 0, 0), parameters.update(month).dts)
        assertTrue(month.isPeriodEnabled)
        // The default All period does not count as an enabled period filter.
        assertFalse(filters().isPeriodEnabled)
    }
}
