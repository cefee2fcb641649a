/*
 * Turns a loaded AirBack balance into the rows of the balance screen, builds the rows of the
 * details dialog, and turns a tapped coupon transaction into a compensation event. mapToUiEntity
 * is the entry point and picks one of three layouts. A null transaction list gives the error
 * layout. A balance below 1 gives the zero layout. Otherwise the transaction layout is used, which
 * is built by a date-sorted or a count-sorted builder. These layouts share helper builders for the
 * counter row, the section title and the coupon rows. The object holds no mutable state; its two
 * comparators are built once and reused.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.airback.AirBackCount
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.balance.domain.model.AirBackBalance
import com.zalsavel.feature.airback.balance.domain.model.AirBackTransaction
import com.zalsavel.feature.airback.balance.presentation.AirBackBalanceEvent
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.date.formatAsDayRussianMonthYear
import com.zalsavel.library.money.formatWithCentsIfNeedWithoutLastZero
import com.zalsavel.library.resources.ResourceReader

internal object BalanceUiEntityMappers {

    /**
     * Coupon amounts and the compensation event both format money here, so they show the same text
     * for the same sum.
     */
    private fun formatMoney(money: Money): String {
        return money.formatWithCentsIfNeedWithoutLastZero()
    }

    /**
     * Passing o2 before o1 reverses the natural order, so later dates sort first.
     */
    private val byDateDescending =
        Comparator<AirBackTransaction> { o1, o2 -> compareValues(o2.date, o1.date) }

    /**
     * The comparator puts the cheapest airBackCount first and breaks ties by newest date. Example:
     * costs and days (2, day 9), (1, day 3), (1, day 7) sort to (1, day 7), (1, day 3), (2, day
     * 9).
     */
    private val byCountThenDate = run {
        val byCount =
            Comparator<AirBackTransaction> { o1, o2 -> compareValues(o1.airBackCount, o2.airBackCount) }
        Comparator<AirBackTransaction> { o1, o2 ->
            val compareCount = byCount.compare(o1, o2)
            if (compareCount == 0) {
                compareValues(o2.date, o1.date)
            } else {
                compareCount
            }
        }
    }

    private fun buildEntitiesSortedByDate(
        resourceReader: ResourceReader,
        balance: AirBackCount,
        sortedByDates: List<AirBackTransaction>
    ): List<AirBackBalanceUiEntity> = buildList {
        // sortedWith returns a new list and is stable, so transactions with equal dates keep their
        // input order.
        val sorted = sortedByDates.sortedWith(byDateDescending)

        // The row order is: counter, details row, section title, then either the no-content
        // placeholder or one coupon per transaction.
        add(buildAvailableEntity(balance, resourceReader))
        add(DetailsAirBackUiEntity)
        add(buildTitleEntity(R.string.airback_balance_section_title, resourceReader))
        if (sorted.isEmpty()) {
            add(
                BalanceNoContentUiEntity(
                    resourceReader.getString(R.string.airback_balance_no_content_title),
                    resourceReader.getString(R.string.airback_balance_no_content_desc)
                )
            )
        } else {
            sorted.forEach { transaction ->
                val isAbleToUse = balance.availableAirBack >= transaction.airBackCount
                add(buildCouponEntity(transaction, resourceReader, isAbleToUse))
            }
        }

        toList()
    }

    /**
     * This builder matches buildEntitiesSortedByDate except for the comparator. With a balance of
     * 1, only coupons costing at most 1 are active, and the ascending cost order puts them at the
     * top.
     */
    private fun buildEntitiesSortedByCount(
        resourceReader: ResourceReader,
        balance: AirBackCount,
        sortedByCount: List<AirBackTransaction>
    ): List<AirBackBalanceUiEntity> = buildList {
        val sorted = sortedByCount.sortedWith(byCountThenDate)

        add(buildAvailableEntity(balance, resourceReader))
        add(DetailsAirBackUiEntity)
        add(buildTitleEntity(R.string.airback_balance_section_title, resourceReader))
        if (sorted.isEmpty()) {
            add(
                BalanceNoContentUiEntity(
                    resourceReader.getString(R.string.airback_balance_no_content_title),
                    resourceReader.getString(R.string.airback_balance_no_content_desc)
                )
            )
        } else {
            sorted.forEach { transaction ->
                val isAbleToUse = balance.availableAirBack >= transaction.airBackCount
                add(buildCouponEntity(transaction, resourceReader, isAbleToUse))
            }
        }

        toList()
    }

    /**
     * mapToUiEntity calls this only when availableAirBack is at least 1, so in practice date order
     * applies to balances of 2 or more.
     */
    private fun buildTransactionEntities(
        resourceReader: ResourceReader,
        balance: AirBackCount,
        activeTransactions: List<AirBackTransaction>
    ): List<AirBackBalanceUiEntity> {
        // With exactly one AirBack left, coupons are ordered by their AirBack cost first
        if (balance.availableAirBack != 1) {
            return buildEntitiesSortedByDate(resourceReader, balance, activeTransactions)
        } else {
            return buildEntitiesSortedByCount(resourceReader, balance, activeTransactions)
        }
    }

    /**
     * This layout is used when the transaction list is missing. It still shows the counter from
     * the count, but it has no details row, and its placeholder is shown without an image.
     */
    private fun buildErrorEntities(
        resourceReader: ResourceReader,
        balance: AirBackCount
    ): List<AirBackBalanceUiEntity> = buildList {
        add(buildAvailableEntity(balance, resourceReader))
        add(buildTitleEntity(R.string.airback_balance_section_title, resourceReader))
        add(
            BalanceNoContentUiEntity(
                resourceReader.getString(R.string.airback_balance_error_title),
                resourceReader.getString(R.string.airback_balance_error_desc),
                showImage = false
            )
        )
    }

    /**
     * The counter text and the progress value are fixed at 0 instead of being read from
     * availableAirBack, so a negative count also shows as zero. Any transactions are not shown.
     * The description date is one day after airBackUpdateDate.
     */
    private fun buildZeroBalanceEntities(
        resourceReader: ResourceReader,
        airBackBalance: AirBackBalance,
    ): List<AirBackBalanceUiEntity> = buildList {
        val balance = airBackBalance.count
        add(
            AvailableAirBacksUiEntity(
                counterText = "0",
                description = resourceReader
                    .getString(
                        R.string.airback_balance_available_zero_period,
                        balance.airBackUpdateDate.plusDays(1).formatAsDayRussianMonth()
                    ),
                progressSize = balance.totalAirBack,
                currentProgressValue = 0
            )
        )
        add(DetailsAirBackUiEntity)
        add(buildTitleEntity(R.string.airback_balance_section_title, resourceReader))
        add(
            BalanceNoContentUiEntity(
                resourceReader.getString(R.string.airback_balance_zero_title),
                resourceReader.getString(R.string.airback_balance_zero_desc)
            )
        )
    }

    /**
     * Only Content is rewritten; the other states are passed through unchanged. The null check
     * comes first, so a null list with a zero balance still gives the error layout. Example:
     * available 0 with an empty list gives the zero layout, while available 3 with an empty list
     * gives the no-content placeholder.
     */
    fun LcenState<AirBackBalance>.mapToUiEntity(resourceReader: ResourceReader): LcenState<List<AirBackBalanceUiEntity>> {
        return when (this) {
            is LcenState.Content -> LcenState.Content(
                value.let { balance ->
                    if (balance.transactions == null) {
                        buildErrorEntities(resourceReader, value.count)
                    } else if (balance.count.availableAirBack < 1) {
                        buildZeroBalanceEntities(
                            resourceReader = resourceReader,
                            airBackBalance = balance
                        )
                    } else {
                        buildTransactionEntities(
                            resourceReader = resourceReader,
                            balance = balance.count,
                            activeTransactions = balance.transactions
                        )
                    }
                }
            )

            is LcenState.Error -> this
            is LcenState.Loading -> this
            is LcenState.None -> this
        }
    }

    /**
     * The subtitle shows airBackUpdateDate while the balance is positive, and otherwise the day
     * after it. The dialog rows are always five, in this fixed order: header, available counter,
     * rest counter, footer, conditions.
     */
    fun buildBalanceDetails(
        resourceReader: ResourceReader,
        airBackCount: AirBackCount
    ): List<AirBackBalanceDetailsUiEntity> {
        val subtitle =
            if (airBackCount.availableAirBack > 0) {
                String.format(
                    resourceReader.getString(R.string.air_back_balance_details_available_period),
                    airBackCount.airBackUpdateDate.formatAsDayRussianMonthYear()
                )
            } else {
                String.format(
                    resourceReader.getString(R.string.air_back_balance_details_new_period),
                    airBackCount.airBackUpdateDate.plusDays(1).formatAsDayRussianMonthYear()
                )
            }

        return listOf(
            DetailsDialogHeader(subtitle),
            AvailableAirBacksDetailsUiEntity(
                counterText = airBackCount.availableAirBack.toString(),
                progressSize = airBackCount.totalAirBack,
                currentProgressValue = airBackCount.availableAirBack
            ),
            AvailableAirBacksRestUiEntity(
                counterText = airBackCount.availableAirBackRest.toString(),
                progressSize = airBackCount.totalAirBackRest,
                currentProgressValue = airBackCount.availableAirBackRest
            ),
            DetailsDialogFooter,
            DetailsDialogConditions
        )
    }

    /**
     * A place longer than 16 characters is cut to its first 16 and "..." is added, so the title is
     * at most 19 characters. A 20-character place becomes 19 characters, while one of exactly 16
     * characters stays unchanged.
     */
    private fun shortenPlace(place: String): String {
        return if (place.length > 16) {
            place.take(16) + "..."
        } else {
            place
        }
    }

    private fun buildTitleEntity(@StringRes titleRes: Int, resourceReader: ResourceReader) =
        TitleAirBackUiEntity(resourceReader.getString(titleRes))

    /**
     * The progress bar has totalAirBack steps and is filled to availableAirBack. Unlike the zero
     * layout, the date is airBackUpdateDate with no day added.
     */
    private fun buildAvailableEntity(balance: AirBackCount, resourceReader: ResourceReader) =
        AvailableAirBacksUiEntity(
            counterText = balance.availableAirBack.toString(),
            description = String.format(
                resourceReader
                    .getString(R.string.airback_balance_available_period),
                balance.airBackUpdateDate.formatAsDayRussianMonth()
            ),
            progressSize = balance.totalAirBack,
            currentProgressValue = balance.availableAirBack
        )

    /**
     * The row keeps the whole transaction as clickListenerDomainModel; that type is the receiver
     * of mapToCompensationEvent. couponsPrice inserts the integer airBackCount into its format
     * string.
     */
    private fun buildCouponEntity(
        transaction: AirBackTransaction,
        resourceReader: ResourceReader,
        isActive: Boolean
    ) = CouponAirBackUiEntity(
        id = transaction.id,
        imageUrl = transaction.iconUrl,
        title = shortenPlace(transaction.place),
        subtitle = transaction.category,
        amount = String.format(
            resourceReader.getString(R.string.airback_coupon_amount_format),
            formatMoney(transaction.operationAmountSum)
        ),
        couponsPrice = String.format(
            resourceReader.getString(R.string.airback_coupon_airback_amount_format),
            transaction.airBackCount
        ),
        clickListenerDomainModel = transaction,
        active = isActive
    )

    /**
     * airBackCount is passed twice: once to choose the plural form and once as the number inserted
     * into it. The event carries the formatted amount on its own, and again inside the full dialog
     * text next to the plural phrase.
     */
    fun AirBackTransaction.mapToCompensationEvent(
        resourceReader: ResourceReader
    ): AirBackBalanceEvent.CouponCompensationEvent {
        val points = resourceReader.getQuantityString(
            R.plurals.airback_compensation_plurals,
            this.airBackCount,
            this.airBackCount
        )
        return AirBackBalanceEvent.CouponCompensationEvent(
            formatMoney(this.operationAmountSum),
            resourceReader.getString(
                R.string.airback_balance_dialog_coupon_text,
                formatMoney(this.operationAmountSum),
                points
            )
        )
    }

}
