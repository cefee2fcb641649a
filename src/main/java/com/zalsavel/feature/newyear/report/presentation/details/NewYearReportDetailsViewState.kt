/*
 * Immutable snapshot of the details screen: fetch state, web page state and the report, if loaded.
 */
package com.zalsavel.feature.newyear.report.presentation.details

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport
import kotlin.Unit

data class NewYearReportDetailsViewState(
    val fetchReportState: LcenState<Unit>,
    val webPageState: LcenState<Unit>,
    val report: NewYearReport?
)
