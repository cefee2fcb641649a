/*
 * Holds one credit period's date range, display title and a load state carrying no data.
 */
package com.zalsavel.feature.credit.transactions.presentation.list.model

import com.zalsavel.domain.entity.lcen.LcenState
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

data class CreditPeriodUiEntity(
    val dates: ClosedRange<DateTime>,
    val title: String,
    val lcenState: LcenState<Unit>
)
