/*
 * Turns a Deposit into the single "about deposit" section of the tariff screen as UI entities.
 * create() adds the rows in a fixed order: product name, contract number, rate, low-percent rate,
 * capitalization, dates and balance limits. Most rows are added only when their source fields are
 * non-null and, for balance rows, when refill or partial withdrawal is allowed. The rate helpers
 * share one rule keyed on lowPercentAmount versus balance. When the two are equal, the rate row
 * shows lowPercent and no separate low-percent row appears. When lowPercentAmount is below the
 * balance, the rate row is titled with basePercentAmount and a separate low-percent row follows.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.view

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.depositdetails.R
import com.zalsavel.feature.depositdetails.presentation.tariff.entity.DepositInformationItemUiEntity
import com.zalsavel.feature.depositdetails.presentation.tariff.entity.DepositInformationItemUiEntity.ExtendedDepositInformationItemUiEntity
import com.zalsavel.feature.depositdetails.presentation.tariff.entity.DepositInformationItemUiEntity.SimpleDepositInformationItemUiEntity
import com.zalsavel.feature.depositdetails.presentation.tariff.entity.DepositInformationItemsContainerUiEntity
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.library.date.formatAsDayRussianMonthYear
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import java.text.DecimalFormat

internal object TariffUiEntityFactory {

    /**
     * Returns a one-element list whose container holds the rows in insertion order; withTariffLink
     * only sets the container's showLink flag and never changes the rows.
     */
    fun create(
        deposit: Deposit,
        resourceReader: ResourceReader,
        withTariffLink: Boolean,
    ): List<DepositInformationItemsContainerUiEntity> {
        val depositInformationItems = mutableListOf<DepositInformationItemUiEntity>().apply {
            //Product name item
            add(
                SimpleDepositInformationItemUiEntity(
                    title = resourceReader.getString(
                        R.string.deposit_details_product_name,
                    ),
                    value = deposit.productName,
                ),
            )
            //Contract number item
            add(
                SimpleDepositInformationItemUiEntity(
                    title = resourceReader.getString(R.string.deposit_details_account_number),
                    value = deposit.contractNum,
                ),
            )
            //Rate item
            addRateItem(resourceReader, deposit)
            //Low percent item
            addLowPercentItem(resourceReader, deposit)
            //Capitalization item
            if (deposit.annualInterest != null && deposit.interestRateWithCapitalization != null) {
                // Shows the capitalization gain as rate-with-capitalization minus annual interest,
                // with at most two decimals and a comma separator, e.g. 8.75 - 8.0 = 0.75 gives
                // "0,75" and 9.0 - 8.0 gives "1".
                add(
                    SimpleDepositInformationItemUiEntity(
                        title = resourceReader.getString(R.string.deposit_details_capitalization),
                        value = DecimalFormat("#.##")
                            .format(deposit.interestRateWithCapitalization!!.toDouble() - deposit.annualInterest!!.toDouble())
                            .replace('.', ','),
                    ),
                )
            }
            //Open date item
            add(
                SimpleDepositInformationItemUiEntity(
                    title = resourceReader.getString(R.string.deposit_details_open_date),
                    value = deposit.openDate.formatAsDayRussianMonthYear(),
                ),
            )
            //Closing date item
            if (deposit.closingDate != null) {
                add(
                    SimpleDepositInformationItemUiEntity(
                        title = resourceReader.getString(R.string.deposit_details_expiration_date),
                        value = deposit.closingDate!!.formatAsDayRussianMonthYear(),
                    ),
                )
            }
            //Last refill date item
            if (deposit.lastRefillDate != null &&
                deposit.refillAvailable
            ) {
                // The displayed pay date is one day before lastRefillDate, e.g. a lastRefillDate
                // on the 15th shows the 14th.
                add(
                    SimpleDepositInformationItemUiEntity(
                        title = resourceReader.getString(R.string.deposit_details_pay_date),
                        value = deposit.lastRefillDate!!.minusDays(1).formatAsDayRussianMonthYear(),
                    ),
                )
            }
            //Min balance item
            if (deposit.maxWithdrawMoney != null &&
                deposit.partialWithdrawAvailable
            ) {
                // Minimum balance is the current balance minus the most that may be withdrawn,
                // e.g. 100000 - 30000 = 70000, formatted in the deposit currency.
                add(
                    SimpleDepositInformationItemUiEntity(
                        title = resourceReader.getString(R.string.deposit_details_min_balance),
                        value = formatMoney(
                            deposit.balance - deposit.maxWithdrawMoney!!.amount,
                            deposit.currency,
                        ).toString(),
                    ),
                )
            }
            //Max balance item
            if (deposit.maxRefillMoney != null &&
                deposit.refillAvailable
            ) {
                // Maximum balance is the current balance plus the most that may still be refilled,
                // e.g. 100000 + 50000 = 150000.
                add(
                    SimpleDepositInformationItemUiEntity(
                        title = resourceReader.getString(R.string.deposit_details_max_balance),
                        value = formatMoney(
                            deposit.balance + deposit.maxRefillMoney!!.amount,
                            deposit.currency,
                        ).toString(),
                    ),
                )
            }
        }
        return listOf(
            DepositInformationItemsContainerUiEntity(
                title = resourceReader.getString(R.string.deposit_about_deposit_title),
                showLink = withTariffLink,
                basicItems = depositInformationItems,
            ),
        )
    }

    /**
     * Adds a row with a dialog for the reduced rate, but only when the threshold is strictly below
     * the balance and the rate and description both exist.
     */
    private fun MutableList<DepositInformationItemUiEntity>.addLowPercentItem(
        resourceReader: ResourceReader,
        deposit: Deposit,
    ) {
        // A threshold equal to the balance is excluded here because formatRateValue already shows
        // lowPercent in the main rate row in that case.
        if (deposit.lowPercentAmount == null ||
            deposit.lowPercentAmount!! >= deposit.balance ||
            deposit.lowPercent == null ||
            deposit.lowPercentDescription == null
        ) {
            return
        }
        // The row title and the dialog title are the same text: the base-rate template filled with
        // lowPercentAmount as money.
        add(
            ExtendedDepositInformationItemUiEntity(
                title = String.format(
                    resourceReader.getString(R.string.deposit_tariff_constructor_base_rate_title),
                    formatMoney(deposit.lowPercentAmount!!.toLong(), deposit.currency),
                ),
                value = DecimalFormat("#.##")
                    .format(deposit.lowPercent!!.toDouble())
                    .replace('.', ','),
                dialogInfoTitle = String.format(
                    resourceReader.getString(R.string.deposit_tariff_constructor_base_rate_title),
                    formatMoney(deposit.lowPercentAmount!!.toLong(), deposit.currency),
                ),
                dialogInfoContent = deposit.lowPercentDescription!!,
            ),
        )
    }

    /**
     * Adds nothing when no rate can be formatted. Otherwise it adds a row with a dialog when
     * buildRateDetail yields a title/content pair, or a plain row when it yields null.
     */
    private fun MutableList<DepositInformationItemUiEntity>.addRateItem(
        resourceReader: ResourceReader,
        deposit: Deposit,
    ) {
        val title = buildRateTitle(resourceReader, deposit)
        val rateValue = formatRateValue(deposit)
        val detail = buildRateDetail(resourceReader, deposit)
        if (rateValue != null) {
            // also returns the non-null Pair, so the elvis branch runs only when detail is null
            // and never adds a second row.
            detail?.also {
                add(
                    ExtendedDepositInformationItemUiEntity(
                        title = title,
                        value = rateValue,
                        dialogInfoTitle = it.first,
                        dialogInfoContent = it.second,
                    ),
                )
            } ?: add(SimpleDepositInformationItemUiEntity(title, rateValue))
        }
    }

    /**
     * Checks in priority order. A threshold equal to the balance gives lowPercent, or null with no
     * fallback if lowPercent is missing. Next, with capitalization enabled, it uses the rate with
     * capitalization. Last comes the annual interest, e.g. capitalizationSign false and
     * annualInterest 7.5 gives "7,5".
     */
    private fun formatRateValue(deposit: Deposit): String? =
        if (deposit.lowPercentAmount != null &&
            deposit.lowPercentAmount == deposit.balance
        ) {
            deposit.lowPercent?.let {
                DecimalFormat("#.##")
                    .format(it.toDouble())
                    .replace('.', ',')
            }
        } else if (deposit.capitalizationSign &&
            deposit.interestRateWithCapitalization != null
        ) {
            DecimalFormat("#.##")
                .format(deposit.interestRateWithCapitalization!!.toDouble())
                .replace('.', ',')
        } else if (deposit.annualInterest != null) {
            DecimalFormat("#.##")
                .format(deposit.annualInterest!!.toDouble())
                .replace('.', ',')
        } else {
            null
        }

    /**
     * Uses the base-rate template filled with basePercentAmount only when a low-percent threshold
     * exists below the balance. Otherwise it uses the generic percent title.
     */
    private fun buildRateTitle(
        resourceReader: ResourceReader,
        deposit: Deposit,
    ): String =
        if (deposit.lowPercentAmount != null &&
            deposit.lowPercentAmount!! < deposit.balance &&
            deposit.basePercentAmount != null
        ) {
            String.format(
                resourceReader.getString(R.string.deposit_tariff_constructor_base_rate_title),
                formatMoney(checkNotNull(deposit.basePercentAmount).toLong(), deposit.currency),
            )
        } else {
            resourceReader.getString(R.string.deposit_details_percent)
        }

    private fun buildRateDetail(
        resourceReader: ResourceReader,
        deposit: Deposit,
    ) =
        when {
            // With no threshold and capitalization enabled, the dialog text is the capitalization
            // description formatted with the annual interest as a Double.
            deposit.lowPercentAmount == null &&
                    deposit.capitalizationSign &&
                    deposit.annualInterest != null ->
                Pair(
                    first = resourceReader.getString(R.string.deposit_details_percent),
                    second = String.format(
                        resourceReader.getString(R.string.deposit_details_capitalization_dialog_description),
                        deposit.annualInterest!!.toDouble(),
                    ),
                )
            // When the threshold equals the balance, the dialog shows lowPercentDescription. If
            // that description is null, detail is null and a plain row is used.
            deposit.lowPercentAmount != null &&
                    deposit.lowPercentAmount == deposit.balance ->
                deposit.lowPercentDescription?.let { lowPercentDescription ->
                    Pair(
                        first = resourceReader.getString(R.string.deposit_details_percent),
                        second = lowPercentDescription,
                    )
                }
            // A threshold below the balance with capitalization gives the same dialog as the
            // no-threshold case.
            deposit.lowPercentAmount != null &&
                    deposit.lowPercentAmount!! < deposit.balance &&
                    deposit.capitalizationSign &&
                    deposit.annualInterest != null ->
                Pair(
                    first = resourceReader.getString(R.string.deposit_details_percent),
                    second = String.format(
                        resourceReader.getString(R.string.deposit_details_capitalization_dialog_description),
                        deposit.annualInterest!!.toDouble(),
                    ),
                )
            else -> {
                null
            }
        }

    /**
     * Maps the legacy currency to Money.Currency by its enum name used as the code, then formats
     * the amount with the money library.
     */
    private fun formatMoney(
        amount: Long,
        currency: Currency
    ): CharSequence =
        Money(amount, Money.Currency.fromCode(currency.name)).format()
}
