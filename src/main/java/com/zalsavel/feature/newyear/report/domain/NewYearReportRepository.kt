/*
 * Declares the report data contract that the interactors delegate to: fetching and the opened or
 * closed sends return Completable, while hidden state has both Observable and Boolean forms.
 */
package com.zalsavel.feature.newyear.report.domain

import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport

import io.reactivex.Completable
import io.reactivex.Observable

interface NewYearReportRepository {
    fun isEmpty(): Boolean

    /**
     * showLimitedTimes defaults to true, and no interactor here overrides it.
     */
    fun fetchNewYearReport(skipCache: Boolean, showLimitedTimes: Boolean = true): Completable

    fun getNewYearReport(): Observable<NewYearReport>

    fun hideNewYearReport(isTemporally: Boolean)

    fun sendNewYearReportClosed(id: Int): Completable

    fun sendNewYearReportOpened(id: Int): Completable

    fun isNewYearReportHidden(): Boolean

    fun isNewYearReportHiddenLive(): Observable<Boolean>

    fun isSliderShownInSession(): Boolean

    fun setSliderShownInSession()
}
