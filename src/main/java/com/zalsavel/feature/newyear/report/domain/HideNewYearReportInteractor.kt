/*
 * Forwards a request to hide the report to the repository, passing isTemporally unchanged.
 */
package com.zalsavel.feature.newyear.report.domain

import javax.inject.Inject

class HideNewYearReportInteractor @Inject constructor(
    private val reportRepository: NewYearReportRepository
) {
    operator fun invoke(isTemporally: Boolean) {
        reportRepository.hideNewYearReport(isTemporally)
    }
}
