/*
 * Exposes the report stream only while the new year report feature flag is on, and returns an
 * empty Observable otherwise; the flag is read once, when invoke is called.
 */
package com.zalsavel.feature.newyear.report.domain

import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Observable

import javax.inject.Inject

class GetNewYearReportLiveInteractor @Inject constructor(
    private val offerRepository: NewYearReportRepository
) {
    operator fun invoke(ignoreOfferHiddenState: Boolean = false): Observable<NewYearReport> {
        return if (flipperPointIsEnabled(Features.newYearReportFeature)) {
            // The hidden check runs for each emission, so a report that arrives after hiding is
            // dropped unless ignoreOfferHiddenState is true.
            offerRepository.getNewYearReport().filter { !offerRepository.isNewYearReportHidden() || ignoreOfferHiddenState }
        } else {
            Observable.empty()
        }
    }
}
