/*
 * Repository that loads the report from the API into NewYearReportStorage and otherwise forwards
 * calls to that storage. fetchNewYearReport only decides whether to hit the network and returns no
 * data. Callers get the report through getNewYearReport, which streams whatever the storage holds,
 * so fetch and stream share the storage as their only state. Hide and slider flags are read and
 * written only in storage, and the open and close events go straight to the API.
 */
package com.zalsavel.feature.newyear.report.data.repository

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.newyear.report.data.network.NewYearReportApi
import com.zalsavel.feature.newyear.report.data.network.entity.NewYearReportRequest
import com.zalsavel.feature.newyear.report.data.storage.NewYearReportStorage
import com.zalsavel.feature.newyear.report.domain.NewYearReportRepository
import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class NewYearReportDataRepository @Inject constructor(
    private val api: NewYearReportApi,
    private val reportStorage: NewYearReportStorage
) : NewYearReportRepository {

    // Loads the report and stores it in the storage
    private fun loadReport(showLimitedTimes: Boolean): Completable {
        // The converted API response is handed to reportStorage::set, so a successful load shows
        // up in getNewYearReport rather than in this Completable.
        return flatMapCompletableAction(
            api.getNewYearReport(showLimitedTimes).convert(),
            reportStorage::set
        )
    }

    override fun fetchNewYearReport(skipCache: Boolean, showLimitedTimes: Boolean): Completable =
        Completable.defer {
            if (skipCache) {
                loadReport(showLimitedTimes)
            } else if (!reportStorage.isHidden() && reportStorage.isEmpty()) {
                loadReport(showLimitedTimes)
            } else {
                Completable.complete()
            }
        }

    override fun getNewYearReport(): Observable<NewYearReport> = reportStorage.getLive()

    override fun hideNewYearReport(isTemporally: Boolean) {
        reportStorage.markAsHidden(isTemporally)
    }

    override fun isEmpty(): Boolean = reportStorage.isEmpty()

    override fun isNewYearReportHidden(): Boolean = reportStorage.isHidden()

    override fun isNewYearReportHiddenLive(): Observable<Boolean> = reportStorage.isHiddenLive()

    override fun isSliderShownInSession(): Boolean = reportStorage.isSliderShownInSession()

    override fun sendNewYearReportClosed(id: Int): Completable =
        api.sendNewYearReportClosed(NewYearReportRequest(id)).convertOperationResult()

    override fun sendNewYearReportOpened(id: Int): Completable =
        api.sendNewYearReportOpened(NewYearReportRequest(id)).convertOperationResult()

    override fun setSliderShownInSession() {
        reportStorage.setSliderShownInSession()
    }
}
