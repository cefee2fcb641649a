/*
 * Turns executed money operations, credit payment schedules, credit card details, regular
 * autopayments and invoices into PaymentOperation values, either one-time or regular. Most
 * one-time ids join the source id with a date, so one source yields distinct ids per date. Several
 * mappers read LocalDate.now() on every call, so their output depends on the day they run. A null
 * result means the source gives no operation.
 */
package com.zalsavel.feature.payments.operations.domain.entity

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.credits.Payment
import com.zalsavel.domain.entity.credits.PaymentsSchedule
import com.zalsavel.domain.entity.credits.PaymentsYear
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicesProvider
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.CreditStatus
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.library.date.getDays
import com.zalsavel.library.date.getYearMonth
import com.zalsavel.library.date.isEqualOrAfter
import com.zalsavel.library.date.isEqualOrBefore
import com.zalsavel.library.extensions.modifyIf
import org.joda.time.LocalDate

/**
 * The id joins id and date, so repeats of one operation on different dates stay distinct; a null
 * balance becomes ZERO_MONEY.
 */
fun MoneyOperation.toPaymentOperation(): PaymentOperation {
    return PaymentOperation.OneTime(
        id = "$id-$date",
        originId = id,
        origin = PaymentOperation.Origin.ExecutedInvoicePayment(this),
        amount = balance ?: ZERO_MONEY,
        date = date.toLocalDate(),
    )
}

fun PaymentsSchedule.toPaymentOperations(credit: Credit): List<PaymentOperation> {
    // Only OPEN and OVERDUE count as active; any other status keeps executed payments only.
    val isActive = credit.status == CreditStatus.OPEN || credit.status == CreditStatus.OVERDUE
    val today = LocalDate.now()
    // Upcoming payments are only relevant while the credit is still active
    val isActual = filterSchedulePayments(
        schedule = this,
        scope = { it.futurePayments },
        predicate = { today.isEqualOrBefore(it.date.toLocalDate()) },
    )
        .takeIf { isActive }
        ?: emptySequence()
    // Keeps executed payments dated today or earlier, while upcoming ones are dated today or
    // later, so a payment dated today can pass both filters.
    val isExecuted = filterSchedulePayments(
        schedule = this,
        scope = { it.executedPayments },
        predicate = { today.isEqualOrAfter(it.date.toLocalDate()) },
    )
    // Executed payments come first, then upcoming ones, each in the order of the schedule's years.
    return isExecuted
        .plus(isActual)
        .toList()
        .map { it.toPaymentOperation(credit) }
}

// Collects payments of the years adjacent to the current one
private fun filterSchedulePayments(
    schedule: PaymentsSchedule,
    scope: (PaymentsYear) -> List<Payment>,
    predicate: (Payment) -> Boolean,
): Sequence<Payment> {
    // Today is read again here, so the window is e.g. 2023 to 2025 when today falls in 2024.
    val today = LocalDate.now()
    return schedule.years.asSequence()
        .filter { it.year <= today.year + YEARS_RANGE_TO }
        .filter { it.year >= today.year - YEARS_RANGE_FROM }
        .map(scope)
        .flatten()
        .filter(predicate)
}

/**
 * Returns null when there is no payAmount, no date, a date outside the current month or before
 * today, or a zero minimum. Example: on the 10th, a date of the 25th of this month is kept, the
 * 5th is dropped.
 */
fun CreditCardDetails.toPaymentOperation(card: CreditCard): PaymentOperation? {
    val today = LocalDate.now()
    val details = this
    val payAmount = details.payAmount
        ?: return null
    val date = payAmount.date?.toLocalDate()
        ?.takeIf {
            it.getYearMonth().isEqual(today.getYearMonth()) && it.isEqualOrAfter(
                today,
            )
        }
        ?: return null
    // The currency is always RUR, whatever the card.
    val amount = Money(payAmount.minAmount, Money.Currency.RUR)
        .takeIf { it != ZERO_MONEY }
        ?: return null
    // The id reads the date again from details, which equals the checked date whenever this line
    // is reached.
    return PaymentOperation.OneTime(
        id = card.bankProductId + "-${details.payAmount?.date?.toLocalDate()}",
        originId = card.bankProductId,
        origin = PaymentOperation.Origin.CreditCardPayment(card),
        amount = amount,
        date = date,
    )
}

/**
 * Without a start date nothing is returned, even for Single, which then uses its own settings.date
 * instead.
 */
fun Autopayment.Regular.toPaymentOperation(): PaymentOperation? {
    val date = settings.startDate ?: return null
    val regularSettings = settings
    return when (regularSettings) {
        is RegularAutopaymentSettings.Single -> singleRegularPaymentOperation(this, regularSettings)
        else -> regularPaymentOperation(this, date, regularSettings)
    }
}

private fun singleRegularPaymentOperation(
    regular: Autopayment.Regular,
    settings: RegularAutopaymentSettings.Single,
): PaymentOperation {
    return PaymentOperation.OneTime(
        id = regular.id,
        originId = regular.id,
        origin = PaymentOperation.Origin.RegularAutopayment(regular),
        amount = regular.amount,
        date = settings.date,
    )
}

/**
 * Returns null when there is no repeat rule or the settings are not Daily, Weekly or Monthly.
 */
private fun regularPaymentOperation(
    regular: Autopayment.Regular,
    date: LocalDate,
    settings: RegularAutopaymentSettings,
): PaymentOperation? {
    val repeatRule = settings.repeatRule ?: return null
    val origin = PaymentOperation.Origin.RegularAutopayment(regular)
    // Every regularity starts at the settings' start date passed in as date.
    val regularity = when (settings) {
        is RegularAutopaymentSettings.Daily -> PaymentOperation.Regularity.Daily(
            startDate = date,
            repeatRule = repeatRule,
        )

        is RegularAutopaymentSettings.Weekly -> PaymentOperation.Regularity.Weekly(
            startDate = date,
            repeatRule = repeatRule,
            dayOfWeek = settings.day,
        )

        is RegularAutopaymentSettings.Monthly -> PaymentOperation.Regularity.Monthly(
            startDate = date,
            repeatRule = repeatRule,
            dayOfMonth = settings.day,
        )

        else -> return null
    }
    return PaymentOperation.Regular(
        id = regular.id,
        originId = regular.id,
        origin = origin,
        amount = regular.amount,
        regularity = regularity,
    )
}

fun Invoice.toPaymentOperation(): PaymentOperation {
    val today = LocalDate.now()
    val invoice = this
    // The date depends on the provider; unknown providers fall back to today.
    val date = when (invoice.invoicesProvider) {
        InvoicesProvider.GIBDD -> {
            // Only the first amount with an expiry is checked; if that expiry is past, later ones
            // are not tried.
            val paymentDate = invoice.amounts.firstOrNull { it.expiry != null }
                ?.expiry
                ?.takeIf { today.isEqualOrBefore(it.toLocalDate()) }
            // Fallback order: valid expiry, then deadlineDate, then the bill date plus 60 days.
            val dueDate = (paymentDate ?: deadlineDate ?: invoice.billDate.plusDays(60)).toLocalDate()
            // A due date already in the past is moved to today
            dueDate.modifyIf(today.isAfter(dueDate)) { today }
        }

        // Takes the last entry that getDays gives for the bill's year-month, or today when there
        // is none.
        InvoicesProvider.FNS -> {
            invoice.billDate.toLocalDate()
                .getYearMonth()
                .getDays()
                .lastOrNull() ?: today
        }

        else -> today
    }
    // A null total becomes ZERO_MONEY.
    return PaymentOperation.OneTime(
        id = invoice.id + "-$date",
        originId = invoice.id,
        origin = PaymentOperation.Origin.FutureInvoicePayment(invoice),
        amount = totalAmount ?: ZERO_MONEY,
        date = date,
    )
}

/**
 * The id uses the raw date's text form, while the operation date is converted to LocalDate.
 */
fun Payment.toPaymentOperation(credit: Credit): PaymentOperation {
    return PaymentOperation.OneTime(
        id = credit.bankProductId + "-${date}",
        originId = credit.bankProductId,
        origin = PaymentOperation.Origin.CreditPayment(credit),
        amount = amount,
        date = date.toLocalDate(),
    )
}

/**
 * Each constant widens the schedule window by one year on its side of the current year.
 */
private const val YEARS_RANGE_TO = 1
private const val YEARS_RANGE_FROM = 1
