/*
 * Turns payment operations into PaymentOperationUi rows for a calendar month or for a single day.
 * Regular operations are expanded into concrete dates: daily, weekly or monthly candidate days are
 * built for a YearMonth and then trimmed by the repeat rule. Each resulting date goes through
 * toUiEntityWithDate, which takes the title, description, icon, tint and status from the Origin.
 * Monthly schedules fall back to the last day that exists in the month. groupOperationsByDate then
 * groups the rows by their formatted date.
 */
package com.zalsavel.feature.payments.operations.presentation.model

import androidx.annotation.ColorRes

import com.zalsavel.domain.entity.autopayments.RepeatRule
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.payments.operations.R
import com.zalsavel.feature.payments.operations.domain.entity.PaymentOperation
import com.zalsavel.feature.payments.operations.presentation.GroupedPaymentOperations
import com.zalsavel.library.date.asFormattedString
import com.zalsavel.library.date.formatAsDayMonthYear
import com.zalsavel.library.date.formatTimeOnly
import com.zalsavel.library.date.getDays
import com.zalsavel.library.date.getYearMonth
import com.zalsavel.library.date.isEqualOrAfter
import com.zalsavel.library.date.isEqualOrBefore
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.text.toAcronym
import com.zalsavel.library.resources.ResourceReader

import org.joda.time.LocalDate
import org.joda.time.YearMonth

/**
 * Builds one row for one occurrence date. The key joins originId and the date, so each occurrence
 * of a regular operation gets its own key while id stays the shared originId.
 */
fun PaymentOperation.toUiEntityWithDate(
    resourceReader: ResourceReader,
    date: LocalDate
): PaymentOperationUi {
    val isSuccessful = origin.isSuccessful()
    val key = "$originId-${date}"
    val id = originId
    val amount = this.amount
    val title = origin.title(resourceReader)
    val description = origin.description(resourceReader)
    // The status line is shown only for unsuccessful operations, but iconDescription below always
    // gets the status text, which may be empty.
    val statusText = origin.statusText().takeIf { !isSuccessful }
    val icon = origin.icon()
    val iconDescription = origin.statusText()
    // Only regular autopayments are marked editable.
    val isEditable = origin is PaymentOperation.Origin.RegularAutopayment
    val colorTint = origin.color()
    return PaymentOperationUi(
        key,
        id,
        amount,
        colorTint,
        date,
        description,
        statusText,
        title,
        iconDescription,
        icon,
        isEditable
    )
}

/**
 * Keeps only the dates on or after startDate that the repeat rule allows. For NumberOfTimes the
 * window is count periods from startDate, with the end excluded: a weekly rule with count 3 keeps
 * startDate, +1 week and +2 weeks. take(count) then caps the list that was passed in, not the
 * whole series. ExpirationDate includes both the start date and the expiry date.
 */
private fun filterByRepeatRule(
    list: List<LocalDate>,
    regularity: PaymentOperation.Regularity
): List<LocalDate> = when (val repeatRule = regularity.repeatRule) {
    is RepeatRule.Endless -> list.filter { it.isEqualOrAfter(regularity.startDate) }
    is RepeatRule.NumberOfTimes -> list.filter { date ->
        date.isEqualOrAfter(regularity.startDate) && when (regularity) {
            is PaymentOperation.Regularity.Daily -> date.isBefore(
                regularity.startDate.plusDays(repeatRule.count)
            )
            is PaymentOperation.Regularity.Weekly -> date.isBefore(
                regularity.startDate.plusWeeks(repeatRule.count)
            )
            is PaymentOperation.Regularity.Monthly -> date.isBefore(
                regularity.startDate.plusMonths(repeatRule.count)
            )
        }
    }.take(repeatRule.count)
    is RepeatRule.ExpirationDate -> list.filter { it.isEqualOrAfter(regularity.startDate) && it.isEqualOrBefore(repeatRule.date) }
}

/**
 * Only executed invoices get a tint that depends on status: Processed is black, Processing is dark
 * gray, and every other status falls to red. All other origins are black.
 */
@ColorRes
private fun PaymentOperation.Origin.color(): Int {
    fun MoneyOperation.Status.color(): Int = when (this) {
        is MoneyOperation.Status.Successful.Processed -> R.color.black
        is MoneyOperation.Status.Successful.Processing ->
            R.color.dark_gray
        else ->
            R.color.red
    }

    return when (this) {
        is PaymentOperation.Origin.ExecutedInvoicePayment -> value.status.color()
        is PaymentOperation.Origin.CreditPayment,
        is PaymentOperation.Origin.CreditCardPayment,
        is PaymentOperation.Origin.FutureInvoicePayment,
        is PaymentOperation.Origin.RegularAutopayment -> R.color.black
    }
}

/**
 * The trailing orEmpty turns a null from futureInvoiceDescription into an empty string.
 */
private fun PaymentOperation.Origin.description(resourceReader: ResourceReader): String = when (this) {
    is PaymentOperation.Origin.CreditCardPayment -> resourceReader.getString(R.string.payment_operations_credit_card_description)
    is PaymentOperation.Origin.CreditPayment -> resourceReader.getString(R.string.payment_operations_credit_description)
    is PaymentOperation.Origin.ExecutedInvoicePayment -> value.date.formatTimeOnly()
    is PaymentOperation.Origin.FutureInvoicePayment -> futureInvoiceDescription(resourceReader)
    is PaymentOperation.Origin.RegularAutopayment -> value.beneficiary?.maskedOrOriginal.orEmpty()
}.orEmpty()

private fun PaymentOperation.Origin.FutureInvoicePayment.futureInvoiceDescription(
    resourceReader: ResourceReader
): String? {
    // The shown amount is the first entry without an expiry, and the date is taken from the first
    // entry with one. These may be different entries.
    val amount = value.amounts.firstOrNull { it.expiry == null }?.value
    // Only the first amount with an expiry counts, and only while it has not expired yet
    val expiry = value.amounts.firstOrNull { it.expiry != null }?.expiry
        ?.takeIf { LocalDate.now().isEqualOrBefore(it.toLocalDate()) }
    // Returns null, which becomes an empty description, when no entry has an expiry or the expiry
    // has passed as of today. A missing amount is formatted as an empty string.
    return expiry?.let {
        resourceReader.getString(
            R.string.payment_operations_invoice_after,
            amount?.format().orEmpty(),
            it.formatAsDayMonthYear()
        )
    }
}

/**
 * Credit payments get a text acronym on a green circle. Executed invoices fall back to the
 * merchant icon when their own iconUrl is null.
 */
private fun PaymentOperation.Origin.icon(): Icon =
    when (this) {
        is PaymentOperation.Origin.CreditCardPayment -> Icon.Url(value.cardImageUrl)
        is PaymentOperation.Origin.CreditPayment -> Icon.Acronym(
            value.title.toAcronym(),
            R.drawable.shape_circle_green
        )
        is PaymentOperation.Origin.ExecutedInvoicePayment -> Icon.Url(value.iconUrl ?: value.merchantIconUrl)
        is PaymentOperation.Origin.FutureInvoicePayment -> Icon.Url(value.iconUrl)
        is PaymentOperation.Origin.RegularAutopayment -> Icon.Url(value.logoUrl)
    }

/**
 * Only executed invoices can be unsuccessful, and only when their status is not a Successful
 * subtype.
 */
private fun PaymentOperation.Origin.isSuccessful(): Boolean = when (this) {
    is PaymentOperation.Origin.ExecutedInvoicePayment ->
        this.value.status is MoneyOperation.Status.Successful
    is PaymentOperation.Origin.CreditCardPayment,
    is PaymentOperation.Origin.CreditPayment,
    is PaymentOperation.Origin.FutureInvoicePayment,
    is PaymentOperation.Origin.RegularAutopayment -> true
}

/**
 * Origins without a status, and future invoices whose status is null, yield an empty string.
 */
private fun PaymentOperation.Origin.statusText(): String = when (this) {
    is PaymentOperation.Origin.FutureInvoicePayment -> value.status?.name
    is PaymentOperation.Origin.ExecutedInvoicePayment -> value.status.description
    is PaymentOperation.Origin.CreditCardPayment,
    is PaymentOperation.Origin.CreditPayment,
    is PaymentOperation.Origin.RegularAutopayment -> null
}.orEmpty()

/**
 * Future invoices format their title together with the bill date through a string resource; the
 * other origins use a field directly.
 */
private fun PaymentOperation.Origin.title(resourceReader: ResourceReader): String =
    when (this) {
        is PaymentOperation.Origin.CreditCardPayment -> value.title
        is PaymentOperation.Origin.CreditPayment -> value.title
        is PaymentOperation.Origin.ExecutedInvoicePayment -> value.description
        is PaymentOperation.Origin.FutureInvoicePayment -> resourceReader.getString(
            R.string.payment_operations_invoice_at,
            value.title,
            value.billDate.formatAsDayMonthYear()
        )
        is PaymentOperation.Origin.RegularAutopayment -> value.name
    }

/**
 * A null list is treated as empty. Rows whose dates format to the same string share one group.
 */
fun List<PaymentOperationUi>?.groupOperationsByDate(): GroupedPaymentOperations =
    GroupedPaymentOperations(orEmpty()) {
        it.date.asFormattedString()
    }

// Latest existing day of this month that is not after [day]
private fun YearMonth.lastValidDayIn(day: Int): LocalDate? =
    (day downTo 1)
        .mapNotNull { runCatching { LocalDate(year, monthOfYear, it) }.getOrNull() }
        .firstOrNull()

/**
 * Keeps only one-time operations dated inside the given month. The row is built before takeIf, so
 * operations outside the month are mapped and then discarded.
 */
fun List<PaymentOperation.OneTime>.toOneTimeUiEntity(
    resourceReader: ResourceReader,
    month: YearMonth
): List<PaymentOperationUi> = this.mapNotNull { operation ->
    operation.toUiEntityWithDate(resourceReader, operation.date).takeIf { operation.date.getYearMonth() == month }
}

/**
 * Expands every regular operation into its occurrences within the month and joins the results in
 * list order.
 */
fun List<PaymentOperation.Regular>.toRegularUiEntity(
    resourceReader: ResourceReader,
    month: YearMonth
): List<PaymentOperationUi> = this.flatMap { regular ->
    regular.toUiEntity(resourceReader, month)
}

/**
 * Checks whether a single date is an occurrence. The repeat-rule test matches filterByRepeatRule
 * but has no take cap. For monthly schedules only the day number is compared, against the day
 * clamped within yearMonth: dayOfMonth 31 in a 30-day month matches day 30.
 */
fun PaymentOperation.Regular.toUiEntity(
    resourceReader: ResourceReader,
    date: LocalDate,
    yearMonth: YearMonth
): PaymentOperationUi? {
    val isInRepeatRule = when (val repeatRule = regularity.repeatRule) {
        is RepeatRule.Endless -> true
        is RepeatRule.NumberOfTimes -> when (val regularity = regularity) {
            is PaymentOperation.Regularity.Daily -> date.isBefore(
                regularity.startDate.plusDays(repeatRule.count)
            )
            is PaymentOperation.Regularity.Weekly -> date.isBefore(
                regularity.startDate.plusWeeks(repeatRule.count)
            )
            is PaymentOperation.Regularity.Monthly -> date.isBefore(
                regularity.startDate.plusMonths(repeatRule.count)
            )
        }
        is RepeatRule.ExpirationDate -> date.isEqualOrBefore(repeatRule.date)
    }
    val isMatchingDay = when (val regularity = regularity) {
        is PaymentOperation.Regularity.Daily -> true
        is PaymentOperation.Regularity.Weekly -> regularity.dayOfWeek == date.dayOfWeek
        is PaymentOperation.Regularity.Monthly ->
            yearMonth.lastValidDayIn(regularity.dayOfMonth)?.dayOfMonth == date.dayOfMonth
    }
    // isInRepeatRule does not check the start date, so it is tested separately here.
    return if (isMatchingDay && date.isEqualOrAfter(regularity.startDate) && isInRepeatRule) {
        toUiEntityWithDate(resourceReader, date)
    } else {
        null
    }
}

/**
 * Builds the candidate days for the month. Daily uses every day and weekly keeps only matching
 * weekdays. Monthly gives at most one day, and none when lastValidDayIn finds nothing, for example
 * when dayOfMonth is below 1 and the range is empty.
 */
fun PaymentOperation.Regular.toUiEntity(
    resourceReader: ResourceReader,
    yearMonth: YearMonth
): List<PaymentOperationUi> {
    val days = when (val regularity = regularity) {
        is PaymentOperation.Regularity.Daily -> yearMonth.getDays()
        is PaymentOperation.Regularity.Weekly -> yearMonth.getDays().filter {
            it.dayOfWeek == regularity.dayOfWeek
        }
        is PaymentOperation.Regularity.Monthly -> listOfNotNull(yearMonth.lastValidDayIn(regularity.dayOfMonth))
    }
    return filterByRepeatRule(days, regularity)
        .map { toUiEntityWithDate(resourceReader, it) }
}

/**
 * Builds the rows for a given day. A one-time operation is included when its date is on or before
 * that day, whatever its month. A regular operation is included only when the day is one of its
 * occurrences, with month used for the monthly clamping.
 */
fun List<PaymentOperation>.toUiEntity(
    resourceReader: ResourceReader,
    date: LocalDate,
    month: YearMonth
): List<PaymentOperationUi> = this.mapNotNull { operation ->
    when (operation) {
        is PaymentOperation.OneTime -> operation.toUiEntityWithDate(resourceReader, operation.date)
            .takeIf { date.isEqualOrAfter(operation.date) }
        is PaymentOperation.Regular -> operation.toUiEntity(resourceReader, date, month)
    }
}
