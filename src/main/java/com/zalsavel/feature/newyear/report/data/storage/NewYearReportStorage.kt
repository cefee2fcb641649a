/*
 * Contract for holding the New Year report and its hide and slider flags. NewYearReportDataStorage
 * implements it.
 */
package com.zalsavel.feature.newyear.report.data.storage

import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport
import io.reactivex.Observable

interface NewYearReportStorage {

    fun get(): NewYearReport?

    fun getLive(): Observable<NewYearReport>

    fun isEmpty(): Boolean

    fun isHidden(): Boolean

    fun isHiddenLive(): Observable<Boolean>

    fun isSliderShownInSession(): Boolean

    /**
     * isTemporally chooses session-only hiding over persisted hiding.
     */
    fun markAsHidden(isTemporally: Boolean)

    fun set(report: NewYearReport)

    fun setSliderShownInSession()
}
