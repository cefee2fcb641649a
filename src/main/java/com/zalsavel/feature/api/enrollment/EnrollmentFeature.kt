/*
 * Declares access to enrollments as a live stream and as a fetch that can skip the cache. It also
 * declares a synchronous intro-shown flag and a streamed availability flag.
 */
package com.zalsavel.feature.api.enrollment

import com.zalsavel.domain.entity.enrollment.Enrollment

import io.reactivex.Observable

interface EnrollmentFeature {

    fun getEnrollmentsLive(): Observable<List<Enrollment>>
    /**
     * Returns an Observable, whereas the skipCache fetches in the other features return a Single
     * or a Completable.
     */
    fun getEnrollments(skipCache: Boolean): Observable<List<Enrollment>>

    fun isIntroShowed(): Boolean
    fun isEnrollmentsAvailableLive(): Observable<Boolean>
}
