/*
 * Checks how brokerage tariff entities map to the rows the select-tariff screen shows, by calling
 * their toUiEntity extensions directly, with no screen involved. Income elements map without
 * resources. Securities need a resource reader, here a mock that holds only the profitability
 * format string.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff

import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.investments.broker.Element
import com.zalsavel.domain.entity.investments.broker.Profitability
import com.zalsavel.domain.entity.investments.broker.SecuritiesElement
import com.zalsavel.feature.investment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Brokerage tariff: the income rows and popular securities that the tariff screen shows. */
class BrokerTariffIncomesTest {

    @Test
    fun `an income with an IIA note gets the question icon and opens its note`() {
        // The "taxReturn" element with showIia set gets both icons and a clickable row. The second
        // element differs in both its type and its flag, so these assertions do not tell which of
        // the two removes its icons.
        val withIia = Element("taxReturn", "", "Tax deduction", "Up to 52,000 a year", showIia = true).toUiEntity()
        val plain = Element("unknown", "", "Coupons", "Paid twice a year", showIia = false).toUiEntity()

        assertEquals(R.drawable.icon_40_document_percent, withIia.startIconRes)
        assertEquals(R.drawable.icon_24_question, withIia.endIconRes)
        assertTrue(withIia.isClickable)
        assertNull(plain.startIconRes)
        assertNull(plain.endIconRes)
        assertFalse(plain.isClickable)
    }

    @Test
    fun `a security shows its profitability only when the percent is known`() {
        // With the format "+%s%%" and 12.5, the result is "+12.5%": %s takes the float's text and
        // %% becomes a single percent sign.
        val reader = MockResourceReader(stringResources = mapOf(R.string.broker_profitability_percent to "+%s%%"))
        val known = SecuritiesElement("SBER", "Shares", "logo", "Bank", Profitability("year", 12.5f)).toUiEntity(reader)
        val unknown = SecuritiesElement("OFZ", "Bonds", "logo", "State", Profitability("year", null)).toUiEntity(reader)

        assertEquals("+12.5%", known.revenue)
        assertEquals("Shares", known.subTitle)
        // A null percent leaves revenue null instead of formatting an empty value.
        assertNull(unknown.revenue)
    }
}
