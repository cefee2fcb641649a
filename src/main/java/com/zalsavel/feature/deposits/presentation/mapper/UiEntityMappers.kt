/*
 * Turns deposit models into DepositUiEntity values for the deposits screen, building every display
 * string through ResourceReader. toUiEntity picks the entity shape from the concrete deposit
 * subtype, then fills its fields by calling the private helpers below. Multi-currency and multi
 * deposits become one Multi entity with up to three item rows, while a plain Deposit becomes a
 * Single with its own item and interest texts. The helpers keep no shared state: each reads only
 * its arguments and string resources, so they can be called in any order.
 */
package com.zalsavel.feature.deposits.presentation.mapper

import com.zalsavel.design.kit.extensions.bankproduct.iconResId
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.deposits.R
import com.zalsavel.feature.deposits.presentation.entity.DepositUiEntity
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiCurrencyDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.legacy.model.other.CompoundType
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.fullDaysFromNow
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

/**
 * Branches are tested top to bottom, and any other BaseDeposit subtype throws
 * IllegalStateException through error. Multi-currency rows sit in fixed rub, usd and eur slots, so
 * an absent currency leaves a null slot. A MultiDeposit fills its slots from the first three list
 * entries, and any later entries are not shown.
 */
fun BaseDeposit.toUiEntity(resourceReader: ResourceReader): DepositUiEntity =
	when (this) {
		is MultiCurrencyDeposit -> DepositUiEntity.Multi(
			id = bankProductId,
			refillDestinationId = contractNum,
			name = getFirstCurrencyDepositTitle(this),
			annualInterest = buildWithoutCapitalizationTitle(resourceReader),
			refillable = isRefillAllowedForCurrency(this),
			isHidden = isHidden,
			isPrivacyAllowed = restrictions.isPrivacyAllowed(),
			hasOffer = hasOffer,
			daysBeforeClosing = buildClosingDateText(this, resourceReader),
			percentFrequency = buildCompoundFrequencyText(this, resourceReader),
			iconRes = iconResId,
			primaryItem = rubDeposit?.toUiItem(resourceReader),
			secondaryItem = usdDeposit?.toUiItem(resourceReader),
			tertiaryItem = eurDeposit?.toUiItem(resourceReader)
		)
		is MultiDeposit -> DepositUiEntity.Multi(
			id = bankProductId,
			refillDestinationId = contractNum,
			name = getFirstDepositTitle(this),
			annualInterest = buildWithoutCapitalizationTitle(resourceReader),
			refillable = isRefillPossible(this),
			isHidden = isHidden,
			isPrivacyAllowed = restrictions.isPrivacyAllowed(),
			hasOffer = hasOffer,
			daysBeforeClosing = buildClosingDateText(this, resourceReader),
			percentFrequency = buildCompoundFrequencyText(this, resourceReader),
			iconRes = iconResId,
			primaryItem = deposits.getOrNull(0)?.toUiItem(resourceReader),
			secondaryItem = deposits.getOrNull(1)?.toUiItem(resourceReader),
			tertiaryItem = deposits.getOrNull(2)?.toUiItem(resourceReader)
		)
		is Deposit -> DepositUiEntity.Single(
			id = bankProductId,
			refillDestinationId = contractNum,
			name = title,
			annualInterest = buildInterestDescription(resourceReader),
			refillable = isRefillPossible(this),
			isHidden = isHidden,
			isPrivacyAllowed = restrictions.isPrivacyAllowed(),
			hasOffer = hasOffer,
			daysBeforeClosing = buildClosingDateText(this, resourceReader),
			percentFrequency = buildCompoundFrequencyText(this, resourceReader),
			iconRes = iconResId,
			item = this.toUiItem(resourceReader),
			annualLowInterest = buildLowPercentTitle(resourceReader),
			balance = Money(balance, currency.name),
		)
		else -> error("unknown deposit type")
	}

/**
 * Returns null when annualInterest is null; otherwise the rate is put into the resource pattern
 * with String.format in the default locale.
 */
private fun BaseDeposit.buildWithoutCapitalizationTitle(resourceReader: ResourceReader): String? =
	annualInterest?.let { annualInterest ->
		String.format(
			resourceReader.getString(R.string.deposit_without_capitalization_title),
			annualInterest
		)
	}

/**
 * A MultiCurrencyDeposit passes through the currency check; every deposit can also pass through
 * isRefillConditionSatisfied alone.
 */
private fun isRefillPossible(deposit: BaseDeposit): Boolean =
	(deposit is MultiCurrencyDeposit && isRefillAllowedForCurrency(deposit)) || deposit.isRefillConditionSatisfied()

/**
 * Both conditions are required: a currency flagged exotic or unknown blocks refill even when the
 * restrictions allow it.
 */
private fun isRefillAllowedForCurrency(deposit: MultiCurrencyDeposit): Boolean =
	!deposit.currency.isExoticOrUnknown && deposit.restrictions.isRefillAllowed()

/**
 * Falls back to an empty title when the deposit list is empty.
 */
private fun getFirstDepositTitle(deposit: MultiDeposit) =
	deposit.deposits.map { it.title }.firstOrNull() ?: ""

/**
 * Checks rub, then usd, then eur, and takes the title of the first one that is present; empty when
 * all three are null.
 */
private fun getFirstCurrencyDepositTitle(deposit: MultiCurrencyDeposit) =
	listOfNotNull(deposit.rubDeposit, deposit.usdDeposit, deposit.eurDeposit)
		.map { it.title }.firstOrNull() ?: ""

/**
 * Joins the rate, the base-amount and the capitalization parts in that order. Only the last two
 * carry a leading space, so a deposit with no rate but with capitalization yields a text that
 * starts with a space.
 */
private fun Deposit.buildInterestDescription(resourceReader: ResourceReader): String {
	var interestDescription = ""
	interestDescription += buildPercentPart(
		resourceReader,
		lowPercentAmount,
		balance,
		lowPercent,
		interestRateWithCapitalization,
		annualInterest,
		capitalizationSign
	)
	interestDescription += buildBasePercentAmountText(
		resourceReader,
		lowPercentAmount,
		balance,
		basePercentAmount,
		currency
	)
	interestDescription += buildCapitalizationPart(resourceReader, capitalizationSign)
	return interestDescription
}

// Uses the low rate when the low-percent amount equals the balance,
// otherwise the capitalized rate (if capitalized) or the annual rate.
private fun buildPercentPart(
	resourceReader: ResourceReader,
	lowPercentAmount: Long?,
	balance: Long,
	lowPercent: Double?,
	interestRateWithCapitalization: Double?,
	annualInterest: Double?,
	capitalizationSign: Boolean
): String =
	if (lowPercentAmount != null && lowPercentAmount == balance) {
		// In the case where the whole balance is at the low rate, a null lowPercent gives an empty
		// part and does not fall back to the other rates.
		if (lowPercent != null)
			String.format(
				resourceReader.getString(R.string.deposit_constructor_percent_part),
				lowPercent
			)
		else ""
	} else if (capitalizationSign && interestRateWithCapitalization != null) {
		// For example, capitalizationSign true with a capitalized rate of 8.5 and an annual rate
		// of 8.0 shows 8.5.
		String.format(
			resourceReader.getString(R.string.deposit_constructor_percent_part),
			interestRateWithCapitalization
		)
	} else {
		if (annualInterest != null) {
			String.format(
				resourceReader.getString(R.string.deposit_constructor_percent_part),
				annualInterest
			)
		} else {
			""
		}
	}

private fun buildBasePercentAmountText(
	resourceReader: ResourceReader,
	lowPercentAmount: Long?,
	balance: Long,
	basePercentAmount: Long?,
	currency: Currency
): String {
	var result = ""
	// Adds text only when the low-rate threshold is strictly below the balance, for example a
	// threshold of 50000 with a balance of 100000. A null, equal or higher threshold gives an
	// empty string.
	if (lowPercentAmount != null && lowPercentAmount < balance) {
		basePercentAmount
			?.let { it.formatAmount(currency) }
			?.also {
				val text = String.format(
					resourceReader.getString(R.string.deposit_constructor_amount_part),
					it
				)
				// The leading space keeps this text apart from the percent part it is appended to.
				result = " $text"
			}
	}
	return result
}

private fun buildCapitalizationPart(resourceReader: ResourceReader, capitalizationSign: Boolean): String =
	if (capitalizationSign) {
		// The leading space keeps this text apart from whichever part comes before it.
		resourceReader.getString(R.string.deposit_constructor_capitalization_part).let { " $it" }
	} else {
		""
	}

/**
 * Uses the same strictly-below test as buildBasePercentAmountText, so when the threshold equals
 * the balance this returns null and buildPercentPart shows the low rate as the main rate. Also
 * null when lowPercent is missing.
 */
private fun Deposit.buildLowPercentTitle(resourceReader: ResourceReader): String? =
	lowPercentAmount
		?.takeIf { it < balance }
		?.let { lowPercentAmount ->
			lowPercent?.let { lowPercent ->
				String.format(
					resourceReader.getString(R.string.deposit_constructor_low_title),
					lowPercent,
					lowPercentAmount.formatAmount(currency)
				)
			}
		}

/**
 * Looks up the Money currency by the legacy currency's name, so the two enums must share code
 * names.
 */
private fun Long.formatAmount(currency: Currency): CharSequence =
	Money(this, Money.Currency.fromCode(currency.name)).format()

/**
 * Returns null without a closing date. A count of 0 days selects the today text; any other count
 * is pluralized, for example 5 becomes the plural day text for 5 inside the "after" pattern.
 */
private fun buildClosingDateText(deposit: BaseDeposit, resourceReader: ResourceReader): String? =
	deposit.closingDate?.let { closingDate ->
		val days = closingDate.fullDaysFromNow()
		val string =
			if (days == 0) resourceReader.getString(R.string.deposit_offer_item_days_before_closing_today)
			else resourceReader.getQuantityString(R.plurals.day_plurals, days, days)
				.let { resourceReader.getString(R.string.deposit_offer_item_days_before_closing_after, it) }
		string
	}

/**
 * The when has no else branch, so it must cover every CompoundType case. PeriodInDays puts its
 * value into the custom-period pattern.
 */
private fun buildCompoundFrequencyText(deposit: BaseDeposit, resourceReader: ResourceReader): String =
	when (deposit.compoundType) {
		is CompoundType.StartOfDepositPeriod -> resourceReader.getString(R.string.deposit_percent_frequency_start_period_text)
		is CompoundType.EndOfDepositPeriod -> resourceReader.getString(R.string.deposit_percent_frequency_end_period_text)
		is CompoundType.EveryMonth -> resourceReader.getString(R.string.deposit_percent_frequency_every_month_text)
		is CompoundType.PeriodInDays -> resourceReader.getString(
			R.string.deposit_percent_frequency_custom_period_text,
			deposit.compoundType.value
		)
	}

/**
 * Needs both the income amount and its date; if either is null the result is null. The text
 * combines the formatted amount, the day of the month and the month's genitive form.
 */
private fun BaseDeposit.buildNextIncomeText(resourceReader: ResourceReader): String? =
	nextIncome?.let { nextIncome ->
		nextIncomeDate?.let { nextIncomeDate ->
			val income = MoneyUtils.longMoneyToString(
				nextIncome,
				currency.char,
				true,
				currencyName = currency.name
			)
			val date = nextIncomeDate.dayOfMonth
			val genitive = nextIncomeDate.getGenitive()

			String.format(
				resourceReader.getString(R.string.deposit_widget_next_income_title),
				income, date, genitive
			)
		}
	}

/**
 * When the currency has no symbol character, its name is used instead, both for the currency label
 * and for the decorated amount.
 */
private fun Deposit.toUiItem(resourceReader: ResourceReader) = DepositUiEntity.Item(
	itemId = bankProductId,
	nextIncome = buildNextIncomeText(resourceReader),
	amount = MoneyUtils.buildStringMoneyDecorated(balance, currency.char?.toString() ?: currency.name),
	currency = currency.char?.toString() ?: currency.name,
	isAmountVisible = isAmountVisible,
	balance = Money(balance, currency.name)
)
