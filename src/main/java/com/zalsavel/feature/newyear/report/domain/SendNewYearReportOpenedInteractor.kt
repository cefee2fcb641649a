/*
 * Sends the opened event for the report with the given id, returning the repository's Completable.
 */
package com.zalsavel.feature.newyear.report.domain

import javax.inject.Inject

class SendNewYearReportOpenedInteractor @Inject constructor(
    private val reportRepository: NewYearReportRepository
) {
    operator fun invoke(id: Int) = reportRepository.sendNewYearReportOpened(id)
}
