/*
 * Returns the repository's current hidden flag for the report as a single read.
 */
package com.zalsavel.feature.newyear.report.domain

import javax.inject.Inject

class IsHiddenNewYearReportInteractor @Inject constructor(
    private val reportRepository: NewYearReportRepository
) {
    operator fun invoke() = reportRepository.isNewYearReportHidden()
}
