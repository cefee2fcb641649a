/*
 * Provides the repository's hidden state as an Observable, unlike the single read in
 * IsHiddenNewYearReportInteractor.
 */
package com.zalsavel.feature.newyear.report.domain

import io.reactivex.Observable

import javax.inject.Inject

class IsHiddenNewYearReportLiveInteractor @Inject constructor(
    private val reportRepository: NewYearReportRepository
) {
    operator fun invoke(): Observable<Boolean> {
        return reportRepository.isNewYearReportHiddenLive()
    }
}
