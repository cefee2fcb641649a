/*
 * Converts AirBack compensation data into flat row lists for the history screen and for one
 * coupon's details dialog. mapToUiEntity changes only the Content state of an LcenState. It builds
 * a used-AirBack summary and a section title, then either a no-content block or coupon rows, split
 * into a processing block and one group per compensation date. Other states pass through
 * unchanged. The two build functions return fixed-order lists for the dialog and for the error
 * screen, and every text comes from the passed ResourceReader.
 */
package com.zalsavel.feature.airback.history.presentation.entity

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.common.data.network.entity.CompensationStatus
import com.zalsavel.feature.airback.history.domain.model.AirBackCompensation
import com.zalsavel.feature.airback.history.domain.model.AirBackCompensationUnit
import com.zalsavel.feature.airback.root.presentation.entity.AirBackUsedCouponDetailsBottomDialogUiEntity
import com.zalsavel.feature.airback.root.presentation.entity.DialogItemDetails
import com.zalsavel.feature.airback.root.presentation.entity.DialogItemHeader
import com.zalsavel.library.date.formatAsDayRussianMonthYear
import com.zalsavel.library.money.formatWithCentsIfNeedWithoutLastZero
import com.zalsavel.library.resources.ResourceReader

internal object HistoryUiEntityMappers {

    /**
     * Sorts by status in the enum's natural declaration order, then newest compensation date
     * first; null dates end up after all non-null ones, because compareValues ranks null lowest
     * and the descending step reverses that.
     */
    private val unitOrder = compareBy<AirBackCompensationUnit> { it.status }
        .thenByDescending { it.compensationDate }

    fun LcenState<AirBackCompensation>.mapToUiEntity(
        resourceReader: ResourceReader
    ): LcenState<List<AirBackHistoryUiEntity>> {
        // The when covers every LcenState subtype, so only Content is rebuilt and None, Loading
        // and Error are returned as the same instance.
        return when (this) {
            is LcenState.Content -> {
                val content = value
                val compensationHistory = content.compensationHistory

                // Row order is fixed: summary, section title, then the history block; the screen
                // renders this list top to bottom, so reordering adds changes the layout.
                val result = buildList<AirBackHistoryUiEntity> {
                    // Used AirBack

                    add(
                        UsedAirBackUiEntity(
                            count = content.airBackUsed.toString(),
                            sum = formatAmount(content.airBackValueUsed),
                        )
                    )

                    // Coupons List

                    add(
                        SectionTitleAirBackUiEntity(
                            title = resourceReader.getString(R.string.airback_history_section_title)
                        )
                    )

                    // An empty history still gets a divider before the no-content block, so the
                    // layout matches the non-empty case.
                    if (compensationHistory.isEmpty()) {
                        add(DividerUiEntity())
                        add(
                            HistoryNoContentUiEntity(
                                title = resourceReader.getString(R.string.airback_history_no_content_title),
                                description = resourceReader.getString(R.string.airback_history_no_content_desc)
                            )
                        )
                    } else {

                        // Sort History

                        val items = compensationHistory.sortedWith(unitOrder)
                        // filter keeps the sorted order, so both lists stay newest compensation
                        // date first.
                        val processingCompensationUnits = items.filter { it.status == CompensationStatus.PROCESSING }
                        val doneStatusCompensationUnits = items.filter { it.status != CompensationStatus.PROCESSING }

                        // Processing CompensationUnits
                        if (processingCompensationUnits.isNotEmpty()) {
                            add(DividerUiEntity())
                            add(
                                TitleAirBackUiEntity(
                                    title = resourceReader.getString(R.string.airback_history_processing_title)
                                )
                            )
                            add(DividerUiEntity())
                            // Small dividers go only between units, never after the last one, so
                            // each block ends on a coupon row.
                            processingCompensationUnits.forEachIndexed { i, unit ->
                                add(unit.toCouponEntity(resourceReader))
                                if (i != processingCompensationUnits.lastIndex) {
                                    add(SmallDividerUiEntity())
                                }
                            }
                        }

                        // Group the other CompensationUnits by compensation date, each date as a title

                        val group = doneStatusCompensationUnits.groupBy { it.compensationDate }

                        // groupBy keeps keys in first-appearance order, so groups follow the
                        // descending date order; done units dated 5, 5 and 3 give a 5 group with
                        // two coupons and one small divider, then a 3 group with one coupon.
                        group.forEach { (dateTime, list) ->
                            add(DividerUiEntity())
                            // Units with a null compensation date share one group whose title is
                            // an empty string.
                            add(
                                TitleAirBackUiEntity(
                                    title = dateTime?.formatAsDayRussianMonthYear() ?: ""
                                )
                            )
                            add(DividerUiEntity())

                            list.forEachIndexed { i, unit ->
                                add(unit.toCouponEntity(resourceReader))
                                if (i != list.lastIndex) {
                                    add(SmallDividerUiEntity())
                                }
                            }
                        }

                        // A single trailing small divider closes the whole history block, whether
                        // it ended with a date group or with the processing block.
                        add(SmallDividerUiEntity())

                    }
                }
                LcenState.Content(result)
            }

            is LcenState.None -> this
            is LcenState.Loading -> this
            is LcenState.Error -> this
        }
    }

    /**
     * Build coupon details dialog items
     * */
    fun buildCouponDetailsUiEntity(
        compensationUnit: AirBackCompensationUnit,
        resourceReader: ResourceReader
    ): List<AirBackUsedCouponDetailsBottomDialogUiEntity> {
        // Dialog rows come in a fixed order: header, then status, MCC code, category, transaction
        // date and compensation date.
        return buildList<AirBackUsedCouponDetailsBottomDialogUiEntity> {

            // Uses the same amount and AirBack-count format strings as the coupon row, but keeps
            // the full place name.
            add(DialogItemHeader(
                icon = compensationUnit.iconUrl,
                name = compensationUnit.place,
                category = compensationUnit.category,
                cashback = String.format(resourceReader.getString(R.string.airback_coupon_amount_format), formatAmount(compensationUnit.operationAmountSum)),
                usedBonusAmount = String.format(resourceReader.getString(R.string.airback_coupon_airback_amount_format), compensationUnit.airBackCount),
            ))

            // The when is an expression with no else branch, so the compiler requires every
            // CompensationStatus value to be covered; adding a new status breaks compilation here
            // until it gets a text.
            add(DialogItemDetails(
                title = resourceReader.getString(R.string.airback_history_details_status),
                description = when (compensationUnit.status) {
                    CompensationStatus.PROCESSING -> {
                        resourceReader.getString(R.string.airback_history_details_in_progress)
                    }
                    CompensationStatus.DONE -> {
                        resourceReader.getString(R.string.airback_history_details_done)
                    }
                }
            ))

            add(DialogItemDetails(
                title = resourceReader.getString(R.string.airback_history_details_mcc),
                description = compensationUnit.mccCode
            ))

            add(DialogItemDetails(
                title = resourceReader.getString(R.string.airback_history_details_category),
                description = compensationUnit.category
            ))

            add(DialogItemDetails(
                title = resourceReader.getString(R.string.airback_history_details_transaction_date),
                description = compensationUnit.date.formatAsDayRussianMonthYear()
            ))

            // Units not yet compensated have a null compensation date, and the row then shows an
            // empty description.
            add(DialogItemDetails(
                title = resourceReader.getString(R.string.airback_history_details_compensation_date),
                description = compensationUnit.compensationDate?.formatAsDayRussianMonthYear() ?: ""
            ))

        }
    }

    /**
     * Build Error UI States
     * */
    fun buildServerErrorUiEntity(
        resourceReader: ResourceReader
    ): List<AirBackHistoryUiEntity> {
        // Replaces the history with fixed zero totals and an error message; no compensation data
        // is read.
        return buildList<AirBackHistoryUiEntity> {

            add(
                UsedAirBackUiEntity(
                    count = "0",
                    sum = "0",
                )
            )

            add(
                TitleAirBackUiEntity(
                    title = resourceReader.getString(R.string.airback_history_section_title)
                )
            )

            add(DividerUiEntity())

            // The same no-content type is reused with error texts and showImage false, so the
            // error state shows no picture.
            add(
                element = HistoryNoContentUiEntity(
                    title = resourceReader.getString(R.string.airback_history_error_title),
                    description = resourceReader.getString(R.string.airback_history_error_desc),
                    showImage = false
                )
            )
        }
    }

    /**
     * The amount passes through formatAmount before the resource pattern; the AirBack count goes
     * into its pattern as is.
     */
    private fun AirBackCompensationUnit.toCouponEntity(resourceReader: ResourceReader) =
        HistoryCouponAirBackUiEntity(
            id = id,
            imageUrl = iconUrl,
            title = shortenPlace(place),
            subtitle = category,
            amount = String.format(
                resourceReader.getString(R.string.airback_coupon_amount_format),
                formatAmount(operationAmountSum)
            ),
            couponsPrice = String.format(
                resourceReader.getString(R.string.airback_coupon_airback_amount_format),
                airBackCount
            )
        )

    /**
     * Names longer than 16 characters are cut to 16 plus "..." (a 17-character name becomes 19
     * characters), while a name of exactly 16 characters stays as it is.
     */
    private fun shortenPlace(place: String) =
        if (place.length > 16) place.take(16) + "..." else place

    /**
     * Every amount is treated as roubles and formatted by the money library extension.
     */
    private fun formatAmount(
        amount: Double
    ) = Money(
        amount = amount,
        currency = Money.Currency.RUR
    ).formatWithCentsIfNeedWithoutLastZero(false)
}
