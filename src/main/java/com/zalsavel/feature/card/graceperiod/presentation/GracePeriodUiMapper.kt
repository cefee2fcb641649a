/*
 * Builds the sections of a grace period and debt screen from a card and its credit card details.
 * uiMapper converts the card's currency once and passes it to three builders: an info section, a
 * grace period section and a debt section. Each builder makes a fixed list of rows, where a row is
 * null when its takeIf condition fails, and then drops the null rows with filterNotNull. Labels
 * come from ResourceReader and every amount goes through formatAmount. The isDebt flag removes the
 * grace period section and some row descriptions, and the result is always wrapped as
 * LcenState.Content.
 */
package com.zalsavel.feature.card.graceperiod.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.graceperiod.presentation.list.GracePeriodAndDebtUiEntity
import com.zalsavel.feature.card.graceperiod.presentation.list.GracePeriodUiEntityItem
import com.zalsavel.feature.card.graceperiod.presentation.list.HeaderId
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.GracePeriodStatus
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.getGracePeriodStatus
import com.zalsavel.library.date.formatAsDayMonthYear
import com.zalsavel.library.date.formatAsDayRussianMonthYear
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

/**
 * Builds the info section, which starts expanded. The overdraft date, limit, total debt and
 * available balance rows are always present; a missing date shows an empty string and a null
 * debtAmount shows as zero. The minimum payment amount and date rows appear only when payAmount
 * has a date.
 */
private fun buildInfoEntity(
    cardBalance: Long,
    isDebt: Boolean,
    currency: Money.Currency,
    creditCardDetails: CreditCardDetails,
    resourceReader: ResourceReader
): GracePeriodAndDebtUiEntity {
    // This is the part of the card balance above the credit limit. For example, balance 150000
    // with limit 100000 gives 50000, which is shown as own balance. Balance 80000 gives -20000,
    // and the own balance row is hidden because its takeIf needs a value above zero.
    val ownBalance = (cardBalance - creditCardDetails.creditLimitAmount)

    // The list order is the display order. Each takeIf runs after its item is built, so resource
    // strings are read even for rows that get dropped. The processing row is dropped when
    // unconfirmedAmount is zero, and its description is kept only when isDebt is false.
    val rawData = listOf(
        GracePeriodUiEntityItem(
            title = resourceReader.getString(R.string.grace_period_and_debt_info_date),
            value = creditCardDetails.overdraftDateEffective?.formatAsDayRussianMonthYear().orEmpty(),
            description = null,
            tooltip = null,
        ),
        GracePeriodUiEntityItem(
            title = resourceReader.getString(R.string.grace_period_and_debt_info_limit),
            value = creditCardDetails.creditLimitAmount.formatAmount(currency),
            description = null,
            tooltip = null,
        ),
        GracePeriodUiEntityItem(
            title = resourceReader.getString(R.string.grace_period_and_debt_info_common_amount),
            value = (creditCardDetails.debtAmount ?: 0L).formatAmount(currency),
            description = null,
            tooltip = null,
        ),
        GracePeriodUiEntityItem(
            title = resourceReader.getString(R.string.grace_period_and_debt_info_available_balance),
            value = cardBalance.formatAmount(currency),
            description = null,
            tooltip = null,
        ),
        GracePeriodUiEntityItem(
            title = resourceReader.getString(R.string.grace_period_and_debt_info_min_payment),
            value = when {
                // Only a minAmount of exactly zero shows the done text. A null minAmount falls
                // through to the else branch and is shown as a formatted zero.
                creditCardDetails.payAmount?.minAmount == 0L -> resourceReader.getString(R.string.grace_period_and_debt_done)
                else -> (creditCardDetails.payAmount?.minAmount ?: 0L).formatAmount(currency)
            },
            description = null,
            tooltip = null,
        ).takeIf { creditCardDetails.payAmount?.date != null },
        GracePeriodUiEntityItem(
            title = resourceReader.getString(R.string.grace_period_and_debt_info_date_min_payment),
            value = creditCardDetails.payAmount?.date?.formatAsDayRussianMonthYear().orEmpty(),
            description = null,
            tooltip = null,
        ).takeIf { creditCardDetails.payAmount?.date != null },
        GracePeriodUiEntityItem(
            title = resourceReader.getString(R.string.grace_period_and_debt_info_own_balance),
            value = ownBalance.formatAmount(currency),
            description = null,
            tooltip = null,
        ).takeIf { ownBalance > 0 },
        GracePeriodUiEntityItem(
            title = resourceReader.getString(R.string.grace_period_and_debt_info_amount_processing),
            value = creditCardDetails.unconfirmedAmount.formatAmount(currency),
            description = resourceReader.getString(R.string.grace_period_and_not_complete_operation_message)
                .takeIf { !isDebt },
            tooltip = null,
        ).takeIf { creditCardDetails.unconfirmedAmount != 0L },
    )

    // The id is the enum constant's name string. data holds only the rows whose conditions passed,
    // so the section can end up with as few as four rows.
    return GracePeriodAndDebtUiEntity(
        id = HeaderId.INFO.name,
        title = resourceReader.getString(R.string.grace_period_and_debt_head_info),
        isExpanded = true,
        data = rawData.filterNotNull(),
    )
}

/**
 * Builds the grace period section, which starts collapsed. Its rows depend mostly on the status
 * that getGracePeriodStatus derives from the same details.
 */
private fun buildGracePeriodEntity(
    currency: Money.Currency,
    creditCardDetails: CreditCardDetails,
    resourceReader: ResourceReader
): GracePeriodAndDebtUiEntity{
    // The status is computed once and reused by the status text and by every ACTIVE check below.
    val status = creditCardDetails.getGracePeriodStatus()
    // This when is used as an expression over the enum, so it must cover every GracePeriodStatus
    // value. Adding a constant to that enum will not compile until a text is mapped for it here.
    val statusText = when (status) {
        GracePeriodStatus.ACTIVE -> R.string.grace_period_and_debt_active_status
        GracePeriodStatus.UNUSED -> R.string.grace_period_and_debt_unused_status
        GracePeriodStatus.INACTIVE -> R.string.grace_period_and_debt_inactive_status
    }

    // The first row reuses the section title as its own title and always shows the status. The
    // start and end date rows need ACTIVE status and a non-null date. The amount row needs only
    // ACTIVE status, with a null amount shown as zero. The grace loan debts row shows only when
    // that value is non-zero, with null counted as zero. The last row is always present and has an
    // empty value when loanNotLpk is null.
    return GracePeriodAndDebtUiEntity(
        id = HeaderId.GRACE_PERIOD.name,
        title = resourceReader.getString(R.string.grace_period_and_debt_head_period),
        isExpanded = false,
        data = listOf(
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_head_period),
                value = resourceReader.getString(statusText),
                description = resourceReader.getString(R.string.grace_period_and_grace_period_message),
                tooltip = null,
            ),
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_period_date_start),
                value = creditCardDetails.gracePeriod?.startDateLkp?.formatAsDayMonthYear().orEmpty(),
                description = null,
                tooltip = null,
            ).takeIf { status == GracePeriodStatus.ACTIVE && creditCardDetails.gracePeriod?.startDateLkp != null },
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_period_date_end),
                value = creditCardDetails.gracePeriod?.date?.formatAsDayMonthYear().orEmpty(),
                description = null,
                tooltip = null,
            ).takeIf { status == GracePeriodStatus.ACTIVE && creditCardDetails.gracePeriod?.date != null },
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_period_debt_amount),
                value = (creditCardDetails.gracePeriod?.amount ?: 0L).formatAmount(currency),
                description = null,
                tooltip = null,
            ).takeIf { status == GracePeriodStatus.ACTIVE },
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_period_debt),
                value = (creditCardDetails.gracePeriod?.gracePerLoanDebts ?: 0L).formatAmount(currency),
                description = null,
                tooltip = null,
            ).takeIf { (creditCardDetails.gracePeriod?.gracePerLoanDebts ?: 0L) != 0L },
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_period_not_grace),
                value = creditCardDetails.gracePeriod?.loanNotLpk?.formatAmount(currency).orEmpty(),
                description = resourceReader.getString(R.string.grace_period_and_debt_for_actions_message),
                tooltip = resourceReader.getString(R.string.grace_period_and_debt_for_actions_title_message),
            ),
        ).filterNotNull(),
    )
}

/**
 * Builds the debt section, which starts collapsed. The general debt row is always present. Every
 * other row appears only when its amount is non-zero. isDebt removes the descriptions of the
 * overdue debt and interest rows only, while the other rows keep theirs.
 */
private fun buildDebtEntity(
    isDebt: Boolean,
    currency: Money.Currency,
    creditCardDetails: CreditCardDetails,
    resourceReader: ResourceReader
): GracePeriodAndDebtUiEntity{
    // The order of rows here is the order in which the debt components appear on screen.
    return GracePeriodAndDebtUiEntity(
        id = HeaderId.DEBT.name,
        title = resourceReader.getString(R.string.grace_period_and_debt_head_debt),
        isExpanded = false,
        data = listOf(
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_general_debt),
                value = creditCardDetails.loanDebts.formatAmount(currency),
                description = null,
                tooltip = null,
            ),
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_expired_debt),
                value = creditCardDetails.overDueLoanDebts.formatAmount(currency),
                description = resourceReader.getString(R.string.grace_period_and_expired_debt_message)
                    .takeIf { !isDebt },
                tooltip = null,
            ).takeIf { creditCardDetails.overDueLoanDebts != 0L },
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_percent),
                value = creditCardDetails.loanInterest.formatAmount(currency),
                description = resourceReader.getString(R.string.grace_period_and_percent_message)
                    .takeIf { !isDebt },
                tooltip = null,
            ).takeIf { creditCardDetails.loanInterest != 0L },
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_expired_percent),
                value = creditCardDetails.arrearsLoanInterest.formatAmount(currency),
                description = resourceReader.getString(R.string.grace_period_and_expired_percent_message),
                tooltip = null,
            ).takeIf { creditCardDetails.arrearsLoanInterest != 0L },
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_commission),
                value = creditCardDetails.cardCommissions.formatAmount(currency),
                description = resourceReader.getString(R.string.grace_period_and_commission_message),
                tooltip = null,
            ).takeIf { creditCardDetails.cardCommissions != 0L },
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_fines),
                value = creditCardDetails.pennyDay.formatAmount(currency),
                description = resourceReader.getString(R.string.grace_period_and_fines),
                tooltip = null,
            ).takeIf { creditCardDetails.pennyDay != 0L },
            GracePeriodUiEntityItem(
                title = resourceReader.getString(R.string.grace_period_and_debt_amount_payment_limit),
                value = creditCardDetails.technicalOverdraft.formatAmount(currency),
                description = resourceReader.getString(R.string.grace_period_and_amount_payment_limit_message),
                tooltip = null,
            ).takeIf { creditCardDetails.technicalOverdraft != 0L },
        ).filterNotNull(),
    )
}

/**
 * All three builders format amounts through this helper, so every value is shown with cents in the
 * card's currency. The Long is passed into Money unchanged, without any scaling here.
 */
private fun Long.formatAmount(
    currency: Money.Currency
): String = Money(this, currency).format(
    withCents = true,
)

/**
 * This is the only function visible outside the file. It never produces a loading or error state,
 * because it always returns content built from details that have already been loaded.
 */
internal fun uiMapper(
    card: Card,
    isDebt: Boolean,
    details: CreditCardDetails,
    resourceReader: ResourceReader,
): LcenState<List<GracePeriodAndDebtUiEntity>> {
    // The currency is converted once and shared by all sections, so every amount on the screen
    // uses the card's currency.
    val currency = fromLegacyCurrencyDomainMapper(card.currency)

    val infoEntity = buildInfoEntity(
        cardBalance = card.balance,
        isDebt = isDebt,
        currency = currency,
        creditCardDetails = details,
        resourceReader = resourceReader,
    )

    val gracePeriodEntity = buildGracePeriodEntity(
        currency = currency,
        creditCardDetails = details,
        resourceReader = resourceReader,
    )

    val debtEntity = buildDebtEntity(
        isDebt = isDebt,
        currency = currency,
        creditCardDetails = details,
        resourceReader = resourceReader,
    )

    // The sections are ordered info, grace period, then debt. When isDebt is true the grace period
    // entry becomes null and is filtered out, which leaves two sections instead of three.
    val data = listOf(
        infoEntity,
        gracePeriodEntity.takeIf { !isDebt },
        debtEntity,
    ).filterNotNull()

    // Content is returned even when a section has only its always-present rows, so an empty screen
    // state cannot come from this function.
    return LcenState.Content(data)
}
