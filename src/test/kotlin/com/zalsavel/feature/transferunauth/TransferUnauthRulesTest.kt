/*
 * Checks the validators of the card-to-card form used without sign-in, for card number, expiry
 * date and amount, and checks how the confirmation web client handles redirects. Each validator is
 * created on its own and fed plain values. The web client is driven by calling
 * shouldOverrideUrlLoading while a test observer records its redirect events.
 */
package com.zalsavel.feature.transferunauth

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transferunauth.domain.entity.TransferLimitations
import com.zalsavel.feature.transferunauth.presentation.confirmation.util.TransferUnauthConfirmationWebViewClient
import com.zalsavel.feature.transferunauth.presentation.confirmation.util.TransferUnauthConfirmationWebViewClient.RedirectEvent
import com.zalsavel.feature.transferunauth.presentation.form.util.AmountValidationError
import com.zalsavel.feature.transferunauth.presentation.form.util.CardExpiryDateValidationError
import com.zalsavel.feature.transferunauth.presentation.form.util.CardExpiryDateValidator
import com.zalsavel.feature.transferunauth.presentation.form.util.CardNumberValidationError
import com.zalsavel.feature.transferunauth.presentation.form.util.CardNumberValidator
import com.zalsavel.feature.transferunauth.presentation.form.util.TransferAmountValidator
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the card-to-card transfer without sign-in checks before and after it sends. */
@RunWith(RobolectricTestRunner::class)
class TransferUnauthRulesTest {

    @Test
    fun `a card number needs a card length first, then a right check digit`() {
        val validator = CardNumberValidator()
        // An eight-digit number yields only the length error; the check digit is not reported
        // while the length is wrong.
        assertEquals(listOf(CardNumberValidationError.InvalidCardNumberLengthError), validator.getErrors("42424242"))
        // Sixteen digits with the last digit changed pass the length check and fail only the Luhn
        // check.
        assertEquals(listOf(CardNumberValidationError.FailedLuhnCheckError), validator.getErrors("4242424242424241"))
        assertEquals(emptyList<CardNumberValidationError>(), validator.getErrors("4242424242424242"))
    }

    @Test
    fun `a card is valid through the last day of its month`() {
        val validator = CardExpiryDateValidator()
        // Both dates are written in the MM/yy form, taken from the current clock.
        val thisMonth = DateTime.now().toString("MM/yy")
        val lastMonth = DateTime.now().minusMonths(1).toString("MM/yy")
        // The current month is still accepted, however late in the month the test runs.
        assertEquals(null, validator.getError(thisMonth))
        assertEquals(CardExpiryDateValidationError.CardExpiredError, validator.getError(lastMonth))
        // Input that does not parse as a date is reported as expired, not as a separate error.
        assertEquals(CardExpiryDateValidationError.CardExpiredError, validator.getError("ab/cd"))
    }

    @Test
    fun `the amount stays within the limits, both ends included`() {
        val validator = TransferAmountValidator()
        // Amounts are in kopecks: 100_00 is 100 roubles and 75_000_00 is 75 000 roubles.
        val limits = TransferLimitations(minAmount = 100_00, maxAmount = 75_000_00, minPreferentialVolumes = emptyMap(), minMultiCurrencyAmount = 0)
        fun errors(amount: Long) = validator.getErrors(Money(amount, Money.Currency.RUR), limits)
        // The two bounds together give no errors, so each end is inclusive.
        assertEquals(emptyList<AmountValidationError>(), errors(100_00) + errors(75_000_00))
        // One kopeck below the minimum gives a single error, and that error carries the minimum
        // itself.
        assertEquals(listOf(AmountValidationError.LessThanMinAmountError(Money(100_00, Money.Currency.RUR))), errors(99_99))
        assertEquals(listOf(AmountValidationError.MoreThanMaxAmountError(Money(75_000_00, Money.Currency.RUR))), errors(75_000_01))
        // With no limits at all, even one kopeck passes.
        assertEquals(emptyList<AmountValidationError>(), validator.getErrors(Money(1, Money.Currency.RUR), null))
    }

    @Test
    fun `the 3-D Secure page ends the transfer on its status redirect only`() {
        val client = TransferUnauthConfirmationWebViewClient()
        // Subscribing before the calls records every event, in the order the events are raised.
        val events = client.redirectEvents.test()
        // An address that is not a status redirect returns false, so the web view loads it and no
        // event is raised.
        assertFalse(client.shouldOverrideUrlLoading(null, "https://acs.bank.example/page"))
        assertTrue(client.shouldOverrideUrlLoading(null, "https://app.bank.example/status/fail"))
        assertTrue(client.shouldOverrideUrlLoading(null, "https://app.bank.example/status/success"))
        // Fail and then success give Failed and then Correct, one event per status redirect.
        events.assertValues(RedirectEvent.Failed, RedirectEvent.Correct)
    }
}
