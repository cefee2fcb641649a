/*
 * Maps a Credit to the CreditUiEntity shown in the credits list. uiMapper is the only non-private
 * entry point, and the private helpers each fill one field. Text helpers read strings through the
 * passed ResourceReader and return an empty string when their case does not apply.
 * getInsuranceUiEntities picks a single group of insurance hints and builds each item with
 * createInsuranceUiEntity. The two insurance text helpers use getContractTypeParts to choose their
 * wording. Feature flags are read on every call, so a flag change shows only on the next mapping.
 */
package com.zalsavel.feature.credits.presentation

import androidx.annotation.DrawableRes
import com.zalsavel.design.kit.extensions.bankproduct.iconResId
import com.zalsavel.feature.credits.R
import com.zalsavel.feature.credits.presentation.model.CreditUiEntity
import com.zalsavel.feature.credits.presentation.model.InsuranceUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import com.zalsavel.legacy.model.app.bankproduct.CreditStatus
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.date.formatAsDayMonthYear
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Empty when the credit has no actual end date; otherwise the date is formatted as a stamp into
 * the paid-out date string.
 */
private fun Credit.paidOutFactDateText(resourceReader: ResourceReader): String =
    factEndDate
        ?.let { resourceReader.getString(R.string.credit_paid_out_fact_date, it.asStamp()) }
        ?: ""

/**
 * Builds one insurance hint item. Only the background, the texts and the overdue flag differ
 * between the three groups. The contract number, parent product id and formatted end date always
 * come from the insurance itself.
 */
private fun createInsuranceUiEntity(
    insurance: CreditInsurance,
    @DrawableRes backgroundRes: Int,
    textTitle: String,
    textSubtitle: String,
    overdue: Boolean
): InsuranceUiEntity =
    InsuranceUiEntity(
        contractNum = insurance.insuranceContractNum,
        parentProductId = insurance.parentProductId,
        backgroundRes = backgroundRes,
        textTitle = textTitle,
        textSubtitle = textSubtitle,
        withOverdue = overdue,
        endDate = insurance.endDate.formatAsDayMonthYear()
    )

private fun Credit.getInsuranceUiEntities(
    resourceReader: ResourceReader
): List<InsuranceUiEntity> =
    when {
        // No hints at all when the credit has no insurances or the credit insurance flag is off.
        // The || short-circuits, so the flag is not read for an empty list.
        insurances.isEmpty() || !flipperPointIsEnabled(Features.creditInsurance) -> emptyList()
        else -> {
            val overdueInsurances =
                insurances.filter {
                    // With the hide-overdue flag on, this filter rejects everything, so the
                    // overdue group is empty and soon or incoming hints can show instead.
                    // Insurances whose hint was closed are dropped from all three groups.
                    !flipperPointIsEnabled(Features.hideOverduedCreditInsurances) &&
                        it.isOverdued() &&
                        !it.isHintClosed
                }
            val soonInsurances = insurances.filter { it.isSoon() && !it.isHintClosed }
            val incomingInsurances = insurances.filter { it.isIncoming() && !it.isHintClosed }

            // Only the first non-empty group is emitted, in the order overdue, soon, incoming. For
            // example, one overdue and two soon insurances yield a single overdue item. Soon and
            // incoming items share their title and subtitle and differ only in background.
            buildList {
                when {
                    // Если получили список просроченных страховок, сделаем их и нарисуем
                    overdueInsurances.isNotEmpty() -> {
                        overdueInsurances.forEach {
                            add(
                                createInsuranceUiEntity(
                                    insurance = it,
                                    backgroundRes = R.drawable.insurance_selectable_overdue_background,
                                    textTitle = it.getOverdueInsuranceTitle(resourceReader),
                                    textSubtitle = resourceReader.getString(
                                        R.string.credits_insurance_subtitle_overdue
                                    ),
                                    overdue = true
                                )
                            )
                        }
                    }
                    // Если получили список скорых страховок, сделаем их и нарисуем
                    soonInsurances.isNotEmpty() -> {
                        soonInsurances.forEach {
                            add(
                                createInsuranceUiEntity(
                                    insurance = it,
                                    backgroundRes = R.drawable.insurance_selectable_soon_background,
                                    textTitle = resourceReader.getString(
                                        R.string.credits_insurance_title_soon_and_incoming
                                    ),
                                    textSubtitle = it.getSoonAndIncomingSubtitle(resourceReader),
                                    overdue = false
                                )
                            )
                        }
                    }
                    incomingInsurances.isNotEmpty() -> {
                        incomingInsurances.forEach {
                            add(
                                createInsuranceUiEntity(
                                    insurance = it,
                                    backgroundRes = R.drawable.insurance_selectable_incoming_background,
                                    textTitle = resourceReader.getString(
                                        R.string.credits_insurance_title_soon_and_incoming
                                    ),
                                    textSubtitle = it.getSoonAndIncomingSubtitle(resourceReader),
                                    overdue = false
                                )
                            )
                        }
                    }
                }
            }
        }
    }

/**
 * Red only when the overdue amount is above zero and there is no in-progress payment description;
 * a null overduePayment counts as 0 and gives dark gray. This is the same case in which
 * getPaymentShortDescription shows the overdue template.
 */
private fun Credit.getOverdueTextColor(): Int =
    if ((overduePayment?.amount ?: 0L) > 0 && overduePayment?.paymentInProgress?.shortDescription == null) {
        R.color.red
    } else {
        R.color.dark_gray
    }

private fun CreditInsurance.getOverdueInsuranceTitle(resourceReader: ResourceReader): String {
    val contractTypeParts = getContractTypeParts()
    val joinedSubString = contractTypeParts.joinToString(
        separator = resourceReader.getString(R.string.credits_insurance_subtitle_soon_and_incoming_joining_separator)
    )
    // Three contract parts get a fixed title without the list. Any other count, zero included,
    // inserts the parts joined with the separator resource.
    return if (contractTypeParts.size == 3) {
        resourceReader.getString(R.string.credits_insurance_title_overdue_count_3)
    } else {
        resourceReader.getString(R.string.credits_insurance_title_overdue_count_2_or_1, joinedSubString)
    }
}

/**
 * Branches are tried in order. An overdue amount above zero wins and uses the in-progress
 * description if present. Otherwise it fills the overdue template with the amount, the day of
 * month and the genitive month of the overdue date.
 */
private fun Credit.getPaymentShortDescription(resourceReader: ResourceReader): String =
    when {
        (overduePayment?.amount ?: 0L) > 0 ->
            this.overduePayment?.paymentInProgress?.shortDescription
                ?: String.format(
                    resourceReader.getString(R.string.credit_overdue_info_template),
                    MoneyUtils.longMoneyToString(overduePayment?.amount ?: 0L, currency.char, false),
                    overduePayment?.amountDate?.dayOfMonth,
                    overduePayment?.amountDate?.getGenitive()
                )
        // Reached only without an overdue amount. A nonzero minimal payment fills the monthly
        // template with its own currency and date.
        minimalPayment.amount != 0L ->
            String.format(
                resourceReader.getString(R.string.bp_credit_month_payment_main),
                MoneyUtils.longMoneyToString(minimalPayment.amount, minimalPayment.currency.char, false),
                minimalPayment.date.dayOfMonth,
                minimalPayment.date.getGenitive()
            )
        // The minimal payment is already known to be zero here. An open credit reads as paid for
        // the month, and a closed one falls through to an empty string.
        minimalPayment.amount == 0L && status != CreditStatus.CLOSED ->
            resourceReader.getString(R.string.credit_monthly_paid_out)
        else -> ""
    }

private fun Credit.getPaidOutText(resourceReader: ResourceReader): String =
    if (status == CreditStatus.CLOSED) {
        resourceReader.getString(R.string.credit_paid_out)
    } else {
        ""
    }

private fun CreditInsurance.getSoonAndIncomingSubtitle(resourceReader: ResourceReader): String {
    // For a contract type "X A, Y B", the comma is removed, the split gives [X, A, Y, B], and the
    // odd indices [A, B] are kept: the two-part case.
    val contractTypeParts = getContractTypeParts()
    val joinedSubString = contractTypeParts.joinToString(
        separator = resourceReader
            .getString(R.string.credits_insurance_subtitle_soon_and_incoming_joining_separator)
    )
    val nextInsurancePaymentDate = endDate.formatAsDayMonthYear()
    // Two parts list the joined text with the date, and three show only the date. Any other count,
    // zero or above three, uses the single-part template with the joined text.
    return when (contractTypeParts.size) {
        2 -> resourceReader.getString(
            R.string.credits_insurance_subtitle_soon_and_incoming_insurances_count_2,
            joinedSubString,
            nextInsurancePaymentDate
        )
        3 -> resourceReader.getString(
            R.string.credits_insurance_subtitle_soon_and_incoming_insurances_count_3,
            nextInsurancePaymentDate
        )
        else -> resourceReader.getString(
            R.string.credits_insurance_subtitle_soon_and_incoming_insurances_count_1,
            joinedSubString,
            nextInsurancePaymentDate
        )
    }
}

// Keeps every second word of the contract type, commas removed
private fun CreditInsurance.getContractTypeParts(): List<String> =
    contractType.replace(",", "").split(" ").filterIndexed { index, _ -> index % 2 == 1 }

/**
 * Maps one Credit to its list item. CLOSED drives isClosed, paidOffText and the last word of
 * paymentSizeText.
 */
internal fun uiMapper(credit: Credit, resourceReader: ResourceReader) = with(credit) {
    // Both amounts are converted to Float for the entity, while the payment text formats the
    // original Long values. The paid amount is formatted with true as the third argument and the
    // loan amount with false.
    CreditUiEntity(
        id = bankProductId,
        title = title,
        iconRes = iconResId,
        loanAmount = loanAmount.toFloat(),
        alreadyPayed = alreadyPayed.toFloat(),
        overdueText = getPaymentShortDescription(resourceReader),
        paymentSizeText = resourceReader.getString(R.string.credit_full_payment_template)
            .format(
                MoneyUtils.longMoneyToString(alreadyPayed, currency.char, true),
                MoneyUtils.longMoneyToString(loanAmount, currency.char, false),
                if (status == CreditStatus.CLOSED) {
                    ""
                } else {
                    // The template always gets three arguments; for closed credits the third is an
                    // empty string, so the trailing word is left out.
                    resourceReader.getString(R.string.credit_full_payment_template_last_word)
                }
            ),
        isClosed = status == CreditStatus.CLOSED,
        paidOffText = getPaidOutText(resourceReader),
        factEndDate = paidOutFactDateText(resourceReader),
        isArchived = isArchived,
        insurances = getInsuranceUiEntities(resourceReader),
        overdueColorRes = getOverdueTextColor()
    )
}
