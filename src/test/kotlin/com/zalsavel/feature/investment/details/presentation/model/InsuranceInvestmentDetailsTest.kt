/*
 * Checks that an insurance investment, turned into its details model with a resource reader, gives
 * the right payment progress, status text and account number line. One builder makes a contract
 * with five payments, the third of them current, and only the actual payment's type changes
 * between the tests. A regular payment and an overdue first payment are compared. Preferences are
 * set up while the test instance is built, before the reader.
 */
package com.zalsavel.feature.investment.details.presentation.model

import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.investments.InsuranceInvestment
import com.zalsavel.domain.entity.investments.insurance.InsuranceInvestmentActualPayment
import com.zalsavel.domain.entity.investments.insurance.InsuranceInvestmentContribution
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.R
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.legacy.data.network.GsonFactory
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Insurance-investment details: progress of the contributions and the overdue payment. */
@RunWith(RobolectricTestRunner::class)
class InsuranceInvestmentDetailsTest {

    init {
        // Kotlin runs init blocks and property initialisers in declaration order, so this runs
        // before the reader is made. JUnit builds a new instance for each test, so it runs once
        // per test.
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    /**
     * Only these two strings are mapped. Each format fills its placeholders in order, so progress
     * 3 and a maximum of 5 become "3 of 5 paid".
     */
    private val reader = MockResourceReader(
        stringResources = mapOf(
            R.string.insurance_account_progress_text to "%s of %s paid",
            R.string.insurance_account_number_text to "No. %s",
        )
    )

    /**
     * totalCount 5 and currentNumber 3 become progressMax and progress. The payment type passed in
     * is the only thing that changes the outcome.
     */
    private fun insurance(paymentType: String) = InsuranceInvestment(
        productId = "ins-1", partnerName = "Life", name = "Capital", productTypeName = "Endowment",
        type = "ISZH", contractNum = "77-1", expireDate = null, currency = "RUR", status = null, baseAsset = null,
        contributions = InsuranceInvestmentContribution(
            periodicity = "YEAR", amount = Money(10_000_00L, Money.Currency.RUR), totalCount = 5, currentNumber = 3,
            paidTotal = Money(20_000_00L, Money.Currency.RUR),
            actualPayment = InsuranceInvestmentActualPayment(DateTime(2026, 3, 1, 0, 0), paymentType, Money(10_000_00L, Money.Currency.RUR)),
        ),
    )

    @Test
    fun `a paid-up contract counts every current payment as passed`() {
        val details = insurance("REGULAR").toDetails(reader)

        assertFalse(details.paymentIsExpired)
        assertEquals(3, details.progress)
        assertEquals(5, details.progressMax)
        // With a regular payment, successfulProgress equals currentNumber, 3.
        assertEquals(3, details.successfulProgress)
        assertEquals("3 of 5 paid", details.status)
        assertEquals("No. 77-1", details.accountNumberText)
    }

    @Test
    fun `an overdue first payment is not counted as passed`() {
        val details = insurance("FIRST_OVERDUE").toDetails(reader)

        assertTrue(details.paymentIsExpired)
        // With an overdue first payment, successfulProgress falls by one, from 3 to 2, and the
        // status text follows successfulProgress rather than progress.
        assertEquals(2, details.successfulProgress)
        assertEquals("2 of 5 paid", details.status)
    }
}
