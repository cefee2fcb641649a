/*
 * Forwards a fetch to the repository with skipCache, default false, leaving showLimitedTimes at
 * its default of true.
 */
package com.zalsavel.feature.newyear.report.domain

import javax.inject.Inject

class FetchNewYearReportInteractor @Inject constructor(
    private val reportRepository: NewYearReportRepository
) {
    operator fun invoke(skipCache: Boolean = false) = reportRepository.fetchNewYearReport(
        skipCache = skipCache
    )
}
