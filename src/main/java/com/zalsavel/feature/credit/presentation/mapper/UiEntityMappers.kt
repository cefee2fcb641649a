/*
 * Builds the payment schedule UI and the credit action lists. Schedule rows go through each year
 * in order, listing its executed payments first and then its future ones. Future payments are
 * marked overdue by comparing their start-of-day date with the current day. The refill button
 * totals those overdue payments. Action lists depend on the credit's status, type and restrictions
 * together with feature toggles. Both the overdue flag and the refill total read the current
 * clock, so the same schedule can give different results on a later day.
 */
package com.zalsavel.feature.credit.presentation.mapper

import com.zalsavel.domain.entity.credits.Payment
import com.zalsavel.domain.entity.credits.PaymentsSchedule
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.presentation.entity.CreditActionUiEntity
import com.zalsavel.feature.credit.presentation.entity.ExecutionStateUiEntity
import com.zalsavel.feature.credit.presentation.entity.PaymentInfoItemUiEntity
import com.zalsavel.feature.credit.presentation.entity.PaymentUiEntity
import com.zalsavel.feature.credit.presentation.entity.RefillButtonUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditStatus
import com.zalsavel.legacy.model.app.bankproduct.CreditType
import com.zalsavel.library.date.formatAsDayRussianMonthYear
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import org.joda.time.DateTime

/**
 * The button is shown only if at least one future payment is overdue. Executed payments never
 * count toward it.
 */
fun PaymentsSchedule.toRefillButtonUiState(resourceReader: ResourceReader): RefillButtonUiEntity {
    val overduePayments = years
        .flatMap { it.futurePayments }
        .filter { it.date.isOverdue }

    // A null commission adds 0. For example, overdue payments of 1000 with commission 50 and 2000
    // without commission give 3050. With no overdue payments the total is 0 and show is false.
    val refillMoney = overduePayments.fold(0L) { acc, item -> acc + item.amount.amount + (item.commission?.amount ?: 0L) }

    return RefillButtonUiEntity(
        show = overduePayments.isNotEmpty(),
        amount = Money(refillMoney, Money.Currency.RUR),
        title = resourceReader.getString(
            R.string.payments_schedule_refill_button_title,
            Money(refillMoney, Money.Currency.RUR).format()
        )
    )
}

/**
 * For each year, executed rows come before future rows. An empty years list yields an empty list.
 */
fun PaymentsSchedule.toUiEntity(resourceReader: ResourceReader) = years.fold(listOf<PaymentUiEntity>()) { acc, item ->
    acc +
        item.executedPayments.map { it.toExecutedPaymentUiEntity(resourceReader) } +
        item.futurePayments.map { it.toPaymentUiEntity(resourceReader) }
}

private fun Payment.toPaymentUiEntity(resourceReader: ResourceReader): PaymentUiEntity {
    // This one flag picks the subtitle text, its color and the execution state, so the three
    // always agree.
    val overdue = date.isOverdue
    return PaymentUiEntity(
        title = amount.format(),
        subTitle = resourceReader.getString(
            if (overdue) R.string.payments_schedule_payment_overdue else R.string.payments_schedule_payment_future,
            date.formatAsDayRussianMonthYear()
        ),
        subTitleColorRes = if (overdue) R.color.red2 else R.color.dark_gray,
        executionState = if (overdue) ExecutionStateUiEntity.OVERDUE else ExecutionStateUiEntity.FUTURE,
        infoItems = buildPaymentInfoItems()
    )
}

/**
 * Executed payments are never checked against the date; they are always DONE and colored green.
 */
private fun Payment.toExecutedPaymentUiEntity(resourceReader: ResourceReader) =
    PaymentUiEntity(
        title = amount.format(),
        subTitle = resourceReader.getString(
            R.string.payments_schedule_payment_done,
            date.formatAsDayRussianMonthYear()
        ),
        subTitleColorRes = R.color.light_green,
        executionState = ExecutionStateUiEntity.DONE,
        infoItems = buildPaymentInfoItems()
    )

/**
 * Items always appear as debt, commission, percents, remains. Only commission can be dropped, when
 * it is null, so there are three or four items.
 */
private fun Payment.buildPaymentInfoItems() = listOfNotNull(
    PaymentInfoItemUiEntity(
        titleRes = R.string.payments_schedule_payment_debt,
        text = debt.format(),
        titleContentDescription = R.string.content_desc_view_schedule_payment_text_main_debt_title,
        textContentDescription = R.string.content_desc_view_schedule_payment_text_main_debt
    ),
    commission?.let {
        PaymentInfoItemUiEntity(
            titleRes = R.string.payments_schedule_payment_commission,
            text = it.format(),
            titleContentDescription = R.string.content_desc_view_schedule_payment_text_percent_title,
            textContentDescription = R.string.content_desc_view_schedule_payment_text_percent
        )
    },
    percent.let {
        PaymentInfoItemUiEntity(
            titleRes = R.string.payments_schedule_payment_percents,
            text = it.format(),
            titleContentDescription = R.string.content_desc_view_schedule_payment_text_commission_title,
            textContentDescription = R.string.content_desc_view_schedule_payment_text_commission
        )
    },
    remains.let {
        // The remaining balance is shown with a leading "- " before the formatted amount.
        PaymentInfoItemUiEntity(
            titleRes = R.string.payments_schedule_payment_remains,
            text = "- ${it.format()}",
            titleContentDescription = R.string.content_desc_view_schedule_payment_text_loan_balance_title,
            textContentDescription = R.string.content_desc_view_schedule_payment_text_loan_balance
        )
    },
)

/**
 * Only calendar days are compared. A payment dated today is not overdue at any hour, while one
 * dated yesterday is.
 */
private val DateTime.isOverdue: Boolean
    get() = DateTime.now().withTimeAtStartOfDay() > this.withTimeAtStartOfDay()

/**
 * The order of entries is the order of the actions. Tariff is always included. For a CLOSED credit
 * the only possible entries are documents, insurance, Tariff and Archive.
 */
fun Credit.toAvailableInfoActions(features: Features): List<CreditActionUiEntity> {
    val restrictions = restrictions
    // Documents need both the export toggle and the credit's restriction check.
    val showDocument = features.exportDocuments.flipperPointIsEnabled() && restrictions.isExportDocumentAllowed()
    val showPaymentSchedule = features.creditPaymentsScheduleFeature.flipperPointIsEnabled()
    // Archive is offered only for a closed credit that is not yet archived.
    val showArchive = !isArchived && status == CreditStatus.CLOSED
    val showInsurance = Features.creditInsurance.flipperPointIsEnabled() && insurances.isNotEmpty()
    val showRepaymentAccounts =
        type == CreditType.MORTGAGE && Features.creditRepaymentAccounts.flipperPointIsEnabled()

    return listOfNotNull(
        if (status != CreditStatus.CLOSED) CreditActionUiEntity.OperationHistory else null,
        if (status != CreditStatus.CLOSED && showPaymentSchedule) CreditActionUiEntity.PaymentsSchedule else null,
        if (showDocument) CreditActionUiEntity.AvailableDocuments else null,
        if (showInsurance) CreditActionUiEntity.Insurance else null,
        if (showRepaymentAccounts && status != CreditStatus.CLOSED) CreditActionUiEntity.RepaymentAccounts else null,
        if (status != CreditStatus.CLOSED) CreditActionUiEntity.Requisites else null,
        CreditActionUiEntity.Tariff,
        if (status != CreditStatus.CLOSED && type == CreditType.MORTGAGE) CreditActionUiEntity.Faq else null,
        if (showArchive) CreditActionUiEntity.Archive else null
    )
}

/**
 * Always returns exactly one action. Rename or RenameDisabled is chosen by the rename restriction.
 */
fun Credit.toAvailableSettingActions(): List<CreditActionUiEntity> {
    return listOfNotNull(
        if (restrictions.isRenameAllowed()) {
            CreditActionUiEntity.Rename
        } else {
            CreditActionUiEntity.RenameDisabled
        }
    )
}
