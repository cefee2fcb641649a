/*
 * Converts domain autopayments into row models, one row per item in list order, choosing the
 * variant from the domain subtype. Regular items also get a localized next-payment label built
 * from string and plural resources, measured from the current local date. Debt and Threshold items
 * copy their status instead.
 */
package com.zalsavel.feature.autopayments.list.presentation.model

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.feature.autopayments.R
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.DateTime
import org.joda.time.Days

private fun describeNextPayment(reader: ResourceReader, time: DateTime): String? {
    // Both ends are reduced to local dates, so the count is whole calendar days regardless of time
    // of day. For example, now at 23:00 and a payment tomorrow at 01:00 gives 1.
    val days = Days.daysBetween(
        DateTime.now().toLocalDate(), time.toLocalDate()
    ).days

    // Today and tomorrow use fixed strings. Two or more days puts the day plural into the
    // template, passing days as both the quantity and the format argument.
    return when {
        // A date in the past gives no label.
        days < 0 -> null

        days == 0 -> reader.getString(
            R.string.templates_next_payment_today
        )

        days == 1 -> reader.getString(
            R.string.templates_next_payment_tomorrow
        )

        else -> reader.getString(
            R.string.templates_next_payment_template,
            reader.getQuantityString(
                R.plurals.day_plurals,
                days,
                days
            )
        )
    }
}

private fun createDebtEntity(debt: Autopayment.Debt) = AutopaymentItemUiEntity.Debt(
    id = debt.id,
    operationId = debt.relatedOperationId,
    title = debt.name,
    balance = debt.amount,
    iconUrl = debt.logoUrl,
    status = debt.status
)

private fun createRegularEntity(
    regular: Autopayment.Regular,
    reader: ResourceReader,
) = AutopaymentItemUiEntity.Regular(
    id = regular.id,
    operationId = regular.relatedOperationId,
    title = regular.name,
    balance = regular.amount,
    iconUrl = regular.logoUrl,
    nextPaymentIn = when {
        // A finished autopayment shows the completed text even if it has a next repeat date. With
        // neither, the label is null.
        regular.isFinished -> reader.getString(R.string.templates_completed_text)
        regular.nextRepeat != null -> describeNextPayment(reader, regular.nextRepeat!!)
        else -> null
    }
)

private fun createThresholdEntity(
    threshold: Autopayment.Threshold,
) = AutopaymentItemUiEntity.Threshold(
    id = threshold.id,
    operationId = threshold.relatedOperationId,
    title = threshold.name,
    balance = threshold.amount,
    iconUrl = threshold.logoUrl,
    status = threshold.status
)

fun List<Autopayment>.toUiEntity(
    resourceReader: ResourceReader,
): List<AutopaymentItemUiEntity> = map {
    when (it) {
        is Autopayment.Regular -> createRegularEntity(it, resourceReader)

        is Autopayment.Debt -> createDebtEntity(it)

        is Autopayment.Threshold -> createThresholdEntity(it)
    }
}
