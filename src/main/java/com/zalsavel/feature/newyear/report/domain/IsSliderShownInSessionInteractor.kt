/*
 * Wraps the repository's per-session slider flag: isShown reads it, and setShown marks it as
 * shown.
 */
package com.zalsavel.feature.newyear.report.domain

import javax.inject.Inject

class IsSliderShownInSessionInteractor @Inject constructor(
    private val reportRepository: NewYearReportRepository
) {
    fun isShown() = reportRepository.isSliderShownInSession()

    fun setShown() {
        reportRepository.setSliderShownInSession()
    }
}
