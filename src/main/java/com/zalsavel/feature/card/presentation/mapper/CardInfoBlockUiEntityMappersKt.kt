/*
 * Maps card data into ordered lists of CardInformationUiEntity info blocks for display. Brand info
 * is sent by its subtype to the Travel, Rzd or Smart builders, and credit and debit Smart cards
 * use different block sets and orders. CreditCardDetails becomes grace-period, minimum-payment and
 * debt blocks. Each optional builder returns null when its source fields are missing and
 * listOfNotNull drops those entries, so a list may be empty. Texts come from ResourceReader
 * strings, with amounts formatted by MoneyUtils and month words taken from the current local time
 * when the mapping runs.
 */
package com.zalsavel.feature.card.presentation.mapper

import com.zalsavel.domain.entity.money.Money.Currency
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.presentation.entity.CardInformationUiEntity
import com.zalsavel.feature.card.presentation.entity.GracePeriodStateUiEntity
import com.zalsavel.feature.card.presentation.entity.GracePeriodStateUiEntity.AbsentGracePeriod
import com.zalsavel.feature.card.presentation.entity.GracePeriodStateUiEntity.ValidGracePeriod
import com.zalsavel.feature.card.presentation.entity.GracePeriodStateUiEntity.ZeroGracePeriodAmount
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails.PayAmount
import com.zalsavel.legacy.model.app.bankproduct.GracePeriod
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.date.getRussianMonth
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.LocalDateTime

/**
 * The gate is promoCashBackCategoriesShort, and the subtitle reads
 * promoCashBackCategoriesNextMonth. If either field is missing, no block is shown.
 */
private fun promoCashBackCategoriesNextMonthBlock(
    info: BrandInfo.SmartCardInfo,
    resourceReader: ResourceReader
): CardInformationUiEntity? {
    if (info.promoCashBackCategoriesShort == null || info.promoCashBackCategoriesNextMonth == null) {
        return null
    }
    // The month comes from the current moment, not from any date in info, so this title names the
    // calendar month in which mapping runs.
    val month = LocalDateTime().toDateTime().getLocativus()
    return CardInformationUiEntity.SmartPromoCashBackCategoriesNextMonth(
        title = resourceReader.getString(
            R.string.card_brand_smart_next_month_promo_title,
            month
        ),
        subtitle = requireNotNull(info.promoCashBackCategoriesNextMonth)
    )
}

private fun gracePeriodBlock(
    currency: Currency,
    resourceReader: ResourceReader,
    gracePeriodState: GracePeriodStateUiEntity
): CardInformationUiEntity? {
    // Absent gives no block. Valid shows the amount in the card currency with its due date.
    // ZeroGracePeriodAmount shows an active-grace title, which carries a date only when one
    // exists.
    return when (gracePeriodState) {
        is AbsentGracePeriod -> null
        is ValidGracePeriod -> {
            CardInformationUiEntity.CreditCardInformationUiEntity.GracePeriod(
                title = resourceReader.getString(
                    R.string.credit_card_payment_amount,
                    MoneyUtils.longMoneyToString(gracePeriodState.amount, currency.char)
                ),
                subtitle = resourceReader.getString(
                    R.string.credit_card_grace_minimal_payment_useful_description,
                    gracePeriodState.date.formatAsDayRussianMonth()
                )
            )
        }
        is ZeroGracePeriodAmount -> {
            // When date is null, the title falls back to the undated resource string.
            CardInformationUiEntity.CreditCardInformationUiEntity.GracePeriod(
                title = gracePeriodState.date?.let { date ->
                    resourceReader.getString(
                        R.string.card_tariff_grace_amount_is_active,
                        date.formatAsDayRussianMonth()
                    )
                } ?: resourceReader.getString(R.string.card_tariff_grace_amount_is_active_without_date),
                subtitle = ""
            )
        }
    }
}

private fun payAmountBlock(
    currency: Currency,
    payAmount: PayAmount?,
    resourceReader: ResourceReader,
    isGracePeriodAbsent: Boolean
): CardInformationUiEntity? {
    // No pay-amount block is produced without a payment date, even when a minimum amount is
    // present.
    val probablyDate = payAmount?.date
    if (probablyDate == null) {
        return null
    }
    // The block appears only when there is no grace period and the minimum is positive. For
    // example, a minAmount of 0, or a Valid or Zero grace state, gives null. The !! holds because
    // payAmount had to be non-null for its date to be read.
    return if (isGracePeriodAbsent && payAmount!!.minAmount > 0) {
        CardInformationUiEntity.CreditCardInformationUiEntity.PayAmount(
            title = MoneyUtils.longMoneyToString(payAmount.minAmount, currency.char),
            subtitle = resourceReader.getString(
                R.string.credit_card_minimal_payment_useful_description,
                probablyDate.dayOfMonth,
                probablyDate.getGenitive()
            )
        )
    } else null
}

private fun debtAmountBlock(
    currency: Currency,
    debtAmount: Long?,
    resourceReader: ResourceReader,
    isGracePeriodAbsent: Boolean
): CardInformationUiEntity? {
    // Debt is shown only with an absent grace period. A debt of 0 still yields a block, because
    // only null is filtered out.
    return if (isGracePeriodAbsent && debtAmount != null) {
        CardInformationUiEntity.CreditCardInformationUiEntity.DebtAmount(
            title = MoneyUtils.longMoneyToString(debtAmount, currency.char),
            subtitle = resourceReader.getString(
                R.string.credit_card_debt_amount_description
            )
        )
    } else null
}

private fun promoCashBackIncomeBlock(
    info: BrandInfo.SmartCardInfo,
    resourceReader: ResourceReader
): CardInformationUiEntity? {
    // The gate checks promoCashBackCategories, but the texts use only the next-income date and the
    // current month.
    return if (info.promoCashBackCategories == null || info.nextPromoCashbackIncome == null) {
        null
    } else {
        // The title takes the day of month and the genitive month name of nextPromoCashbackIncome.
        // The !! relies on the null check above.
        CardInformationUiEntity.SmartPromoCashBackIncomeDate(
            title = resourceReader.getString(
                R.string.card_brand_smart_next_income_promo_title,
                info.nextPromoCashbackIncome!!.dayOfMonth,
                info.nextPromoCashbackIncome!!.getGenitive()
            ),
            subtitle = resourceReader.getString(
                R.string.card_brand_smart_next_income_promo_subtitle,
                LocalDateTime().toDateTime().getLocativus()
            )
        )
    }
}

private fun nextCashbackIncomeBlock(
    info: BrandInfo.SmartCardInfo,
    resourceReader: ResourceReader
): CardInformationUiEntity.SmartCashBackIncomeDate? {
    // nextCashbackIncome alone decides whether this block exists. Its day and genitive month fill
    // the title, and the subtitle names the current month.
    return if (info.nextCashbackIncome == null) {
        null
    } else {
        CardInformationUiEntity.SmartCashBackIncomeDate(
            title = resourceReader.getString(
                R.string.card_brand_smart_next_income_title,
                info.nextCashbackIncome!!.dayOfMonth,
                info.nextCashbackIncome!!.getGenitive()
            ),
            subtitle = resourceReader.getString(
                R.string.card_brand_smart_next_income_subtitle,
                LocalDateTime().toDateTime().getLocativus()
            )
        )
    }
}

/**
 * This always yields exactly one Travel block. A bonus of 0 or less switches both title and
 * subtitle to the empty variants, and both subtitle variants still name the current month.
 */
private fun travelInformationBlocks(
    info: BrandInfo.TravelInfo,
    resourceReader: ResourceReader
): List<CardInformationUiEntity> = listOf(
    CardInformationUiEntity.Travel(
        title = if (info.travelBonusCurrent > 0)
            resourceReader.getString(
                R.string.card_brand_rubles_current_title,
                MoneyUtils.longMoneyToString(info.travelBonusCurrent, null)
            )
        else
            resourceReader.getString(R.string.card_brand_rubles_current_empty_title),
        subtitle = if (info.travelBonusCurrent > 0)
            resourceReader.getString(
                R.string.card_brand_rubles_current_subtitle,
                LocalDateTime().toDateTime().getRussianMonth()
            )
        else
            resourceReader.getString(
                R.string.card_brand_rubles_current_empty_subtitle,
                LocalDateTime().toDateTime().getRussianMonth()
            )
    )
)

/**
 * Unlike promoCashBackCategoriesNextMonthBlock, this needs only promoCashBackCategoriesNextMonth,
 * and it names the month after the current one. For example, when run in March it names April.
 */
private fun promoCashBackCategoriesNextMonthInfoBlock(
    info: BrandInfo.SmartCardInfo,
    resourceReader: ResourceReader
) =
    if (info.promoCashBackCategoriesNextMonth == null) null
    else CardInformationUiEntity.SmartPromoCashBackCategoriesNextMonth(
        title = resourceReader.getString(
            R.string.card_brand_smart_next_month_promo_title,
            LocalDateTime().toDateTime().plusMonths(1).getLocativus()
        ),
        subtitle = info.promoCashBackCategoriesNextMonth!!
    )

/**
 * Credit Smart cards run both next-month builders. When the short and next-month fields are both
 * set, the list holds two SmartPromoCashBackCategoriesNextMonth blocks, one naming the current
 * month and one the next, followed by the income blocks.
 */
private fun creditSmartInformationBlocks(
    info: BrandInfo.SmartCardInfo,
    resourceReader: ResourceReader
): List<CardInformationUiEntity> = listOfNotNull(
    promoCashBackCategoriesNextMonthBlock(info, resourceReader),
    promoCashBackCategoriesNextMonthInfoBlock(info, resourceReader),
    promoCashBackIncomeBlock(info, resourceReader),
    nextCashbackIncomeBlock(info, resourceReader)
)

/**
 * Debit Smart cards skip the short-field variant. The income blocks come first and the next-month
 * categories block comes last.
 */
private fun debitSmartInformationBlocks(
    info: BrandInfo.SmartCardInfo,
    resourceReader: ResourceReader
): List<CardInformationUiEntity> = listOfNotNull(
    promoCashBackIncomeBlock(info, resourceReader),
    nextCashbackIncomeBlock(info, resourceReader),
    promoCashBackCategoriesNextMonthInfoBlock(info, resourceReader)
)

/**
 * This always yields one Rzd block. A positive last income picks the income texts, and otherwise
 * the no-income texts are used. Both subtitles take the month of nextIncomeDate and get no month
 * text when it is null.
 */
private fun rzdInformationBlocks(
    info: BrandInfo.RzdInfo,
    resourceReader: ResourceReader
): List<CardInformationUiEntity> = listOf(
    CardInformationUiEntity.Rzd(
        title = if (info.rzdBonusLastIncome > 0)
            resourceReader.getString(
                R.string.card_brand_rzd_bonus_last_income_title,
                MoneyUtils.longMoneyToString(info.rzdBonusLastIncome, null)
            )
        else
            resourceReader.getString(R.string.card_brand_rzd_bonus_no_last_income_title),
        subtitle = if (info.rzdBonusLastIncome > 0)
            resourceReader.getString(
                R.string.card_brand_rzd_bonus_last_income_date_subtitle,
                info.nextIncomeDate?.let { it.getRussianMonth() } ?: ""
            )
        else
            resourceReader.getString(
                R.string.card_brand_rzd_bonus_no_last_income_date_subtitle,
                info.nextIncomeDate?.let { it.getRussianMonth() } ?: ""
            )
    )
)

/**
 * A null receiver, or any BrandInfo subtype not matched here, falls to else and yields an empty
 * list.
 */
fun BrandInfo?.toCreditInformationBlocks(
    resourceReader: ResourceReader
): List<CardInformationUiEntity> = when (this) {
    is BrandInfo.TravelInfo -> travelInformationBlocks(this, resourceReader)
    is BrandInfo.RzdInfo -> rzdInformationBlocks(this, resourceReader)
    is BrandInfo.SmartCardInfo -> creditSmartInformationBlocks(this, resourceReader)
    else -> emptyList()
}

/**
 * The dispatch matches the credit variant, except that Smart cards get the debit block set and
 * order.
 */
fun BrandInfo?.toDebitInformationBlocks(
    resourceReader: ResourceReader
): List<CardInformationUiEntity> = when (this) {
    is BrandInfo.TravelInfo -> travelInformationBlocks(this, resourceReader)
    is BrandInfo.RzdInfo -> rzdInformationBlocks(this, resourceReader)
    is BrandInfo.SmartCardInfo -> debitSmartInformationBlocks(this, resourceReader)
    else -> emptyList()
}

fun CreditCardDetails.toInformationBlocks(
    currency: Currency,
    resourceReader: ResourceReader
): List<CardInformationUiEntity> = this.run {
    // The grace state is computed once and reused. As a result, the pay and debt blocks can appear
    // only when gracePeriodBlock returns null, so a card never shows the grace block together with
    // them.
    val gracePeriodState = gracePeriod.toUiEntity()
    val isGracePeriodAbsent = gracePeriodState is AbsentGracePeriod
    // The order is fixed: grace period, then minimum payment, then debt. Absent entries are
    // dropped.
    listOfNotNull(
        gracePeriodBlock(currency, resourceReader, gracePeriodState),
        payAmountBlock(currency, payAmount, resourceReader, isGracePeriodAbsent),
        debtAmountBlock(currency, debtAmount, resourceReader, isGracePeriodAbsent)
    )
}

fun GracePeriod?.toUiEntity(): GracePeriodStateUiEntity {
    // Absent covers a null input and a nonzero amount with no date. For example, an amount of 500
    // with no date is Absent.
    return if (this == null || (amount != 0L && date == null)) {
        AbsentGracePeriod
    } else {
        // An amount of 0 gives ZeroGracePeriodAmount whether or not a date exists. A positive
        // amount with a date gives Valid. A negative amount with a date falls to else and is
        // Absent.
        when {
            amount == 0L -> ZeroGracePeriodAmount(date)
            date != null && amount > 0 -> ValidGracePeriod(amount, date!!)
            else -> AbsentGracePeriod
        }
    }
}
