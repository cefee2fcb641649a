/*
 * Turns domain invoices into UI models for the invoice list. The list is grouped by provider, and
 * each group gets its latest response date formatted relative to today. Each invoice becomes an
 * InvoiceUiEntity with a formatted amount, button text, description and a colored due-date line,
 * chosen by the priority chain in getStatusTextAndColor. All text comes from the ResourceReader.
 * The current time is read through DateTime.now and LocalDate.now during mapping, so the output
 * depends on when the mapping runs.
 */
package com.zalsavel.feature.invoices.common.model

import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicePaymentAmount
import com.zalsavel.domain.entity.invoices.InvoiceStatus
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.extensions.ProviderId
import com.zalsavel.feature.domain.extensions.isFnsProviderId
import com.zalsavel.feature.domain.extensions.isGibddProviderId
import com.zalsavel.feature.invoices.R
import com.zalsavel.legacy.util.string.formatAsDayMonthYear
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.date.formatTimeOnly
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * A null receiver gives null. Otherwise the local date is compared with today to pick the today,
 * yesterday or full-date string, and each one includes the time of day.
 */
fun DateTime?.mapUpdateDate(resourceReader: ResourceReader): String? {
    if (this == null) return null
    val date = this.toLocalDate()
    return when {
        date == LocalDate.now() -> resourceReader.getString(
            com.zalsavel.feature.invoices.R.string.invoices_update_date_today,
            this.formatTimeOnly()
        )

        // For example, a timestamp from the day before today matches here, while one from two days
        // back falls to the else branch and shows asStamp.
        date == LocalDate.now().minusDays(1) -> resourceReader.getString(
            com.zalsavel.feature.invoices.R.string.invoices_update_date_yesterday,
            this.formatTimeOnly()
        )

        else -> resourceReader.getString(
            com.zalsavel.feature.invoices.R.string.invoices_update_date,
            this.asStamp(),
            this.formatTimeOnly()
        )
    }
}

/**
 * Uses the latest non-null responseDate in the group, so an empty group or one where every date is
 * null gives null.
 */
fun List<Invoice>.mapUpdateDateForGroup(
    resourceReader: ResourceReader
): String? = mapNotNull { it.responseDate }
    .maxOrNull()
    ?.let { it.mapUpdateDate(resourceReader) }

/**
 * groupBy keeps providers in the order they first appear, and keeps invoice order inside each
 * group. Invoices with a null invoicesProvider share one group.
 */
fun List<Invoice>.toInvoiceUiGroups(resourceReader: ResourceReader): List<InvoiceUiGroup> =
    groupBy {
        // Grouping by invoicesProvider
        it.invoicesProvider
    }.values.map { invoices ->
        InvoiceUiGroup(
            updateDate = invoices.mapUpdateDateForGroup(resourceReader),
            list = invoices.map { it.toUiModel(resourceReader) }
        )
    }

fun Invoice.toUiModel(resourceReader: ResourceReader): InvoiceUiEntity {
    val (dueDateText, dueDateTextColorRes) = getStatusTextAndColor(
        invoice = this,
        reader = resourceReader
    )
    return InvoiceUiEntity(
        id = id,
        providerId = invoicesProvider?.providerId ?: "",
        title = title,
        buttonText = getPaymentButtonText(this, reader = resourceReader),
        amount = formatAmount(this),
        description = getBillDescription(this, reader = resourceReader),
        dueDate = dueDateText,
        dueDateTextColorRes = dueDateTextColorRes,
        isRejectedTextVisible = status == InvoiceStatus.REJECTED,
        markedAsPaid = markedAsPaid
    )
}

private fun getStatusTextAndColor(
    invoice: Invoice,
    reader: ResourceReader
): Pair<String?, Int> {
    // overdue
    val overdueDays = invoice.overdueDaysCount
    // pay after
    val amounts = invoice.amounts
    // closest is the earliest expiry that is strictly after now, so amounts with no expiry or with
    // a past expiry are ignored.
    val closest: DateTime? = filterNotExpiredAmounts(amounts, DateTime.now())
        .minByOrNull { payment ->
            // после фильтрации expiry не null
            payment.expiry!!
        }?.expiry
    // sum for closest
    val sum: Money? = closest?.let { getEarliestAmountValue(invoice.amounts, closest) }
    // The branch order sets the priority: a paid mark beats a pending pay-after offer, which beats
    // overdue days. The deadline text is the fallback.
    return when {
        invoice.markedAsPaid -> markedAsPaidStatus(invoice, reader)
        closest != null && sum != null -> payAfterStatus(reader, closest, sum)
        overdueDays != null -> overdueStatus(overdueDays, reader)
        else -> deadlineStatus(invoice, reader)
    }
}

private fun deadlineStatus(
    invoice: Invoice,
    reader: ResourceReader
): Pair<String?, Int> {
    return when (val deadline = invoice.deadlineDate) {
        // Without a deadline the due-date text is null, but the color is still black.
        null ->
            null to R.color.black

        else ->
            reader.getString(
                com.zalsavel.feature.invoices.R.string.invoices_pay_before,
                deadline.formatAsDayMonthYear()
            ) to R.color.black
    }
}

private fun overdueStatus(
    overdueDays: Int,
    reader: ResourceReader
): Pair<String, Int> {
    // The day count is passed both as the plural selector and as the format argument. For example,
    // 3 gives the plural form for 3 with "3" in it, which is wrapped in the expired message and
    // shown in red.
    return reader.getString(
        com.zalsavel.feature.invoices.R.string.invoices_payment_expired,
        reader.getQuantityString(
            R.plurals.day_plurals,
            overdueDays,
            overdueDays
        )
    ) to R.color.red
}

private fun payAfterStatus(
    reader: ResourceReader,
    closest: DateTime,
    sum: Money
): Pair<String, Int> {
    // Shows the sum and the expiry date of the nearest offer in green.
    return reader.getString(
        com.zalsavel.feature.invoices.R.string.invoices_pay_after,
        sum.format(),
        closest.formatAsDayMonthYear()
    ) to R.color.green
}

private fun markedAsPaidStatus(
    invoice: Invoice,
    reader: ResourceReader
): Pair<String, Int> {
    val providerId = ProviderId(invoice.invoicesProvider?.providerId ?: "")
    // GIBDD and FNS provider ids get their own marked-as-paid text, and any other id gets the
    // generic one. A missing provider is checked as an empty id.
    return reader.getString(
        if (providerId.isGibddProviderId() || providerId.isFnsProviderId()) {
            com.zalsavel.feature.invoices.R.string.invoices_gibdd_fns_marked_as_paid
        } else {
            com.zalsavel.feature.invoices.R.string.invoices_other_marked_as_paid
        }
    ) to R.color.black
}

private fun formatAmount(invoice: Invoice): String {
    // Takes the amount with the earliest non-null expiry, even one already past. If no amount has
    // an expiry, it takes the first amount, and an empty list gives an empty string.
    return invoice.amounts.filter { it.expiry != null }.minByOrNull { it.expiry!! }?.value?.format()
        ?: invoice.amounts.firstOrNull()?.value?.format().orEmpty()
}

private fun getPaymentButtonText(
    invoice: Invoice,
    reader: ResourceReader
): String {
    return reader.getString(
        when (invoice.markedAsPaid) {
            true -> com.zalsavel.feature.invoices.R.string.invoices_details
            false -> com.zalsavel.feature.invoices.R.string.invoices_pay
        }
    )
}

private fun getBillDescription(
    invoice: Invoice,
    reader: ResourceReader
): String {
    // Combines the formatted bill date and the uin into one description string.
    return reader.getString(
        com.zalsavel.feature.invoices.R.string.invoices_description,
        invoice.billDate.formatAsDayMonthYear(),
        invoice.uin
    )
}

// Amounts whose expiry is after the given moment
private fun filterNotExpiredAmounts(
    amount: List<InvoicePaymentAmount>,
    now: DateTime
): List<InvoicePaymentAmount> {
    // The comparison is strict, so an expiry equal to now counts as expired, and a null expiry
    // never passes.
    return amount.filter { payment ->
        payment.expiry?.isAfter(now) == true
    }
}

private fun getEarliestAmountValue(
    amounts: List<InvoicePaymentAmount>,
    now: DateTime
): Money? {
    // Takes the value of the unexpired amount that expires first. If there is none, it falls back
    // to the first amount without an expiry, or null if no such amount exists.
    val nearestInvoice = filterNotExpiredAmounts(amounts, now).minByOrNull { payment ->
        payment.expiry!!
    }
    return nearestInvoice?.value ?: amounts.firstOrNull { payment -> payment.expiry == null }?.value
}
