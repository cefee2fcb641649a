/*
 * Data contract for the enrollment feature, covering date and time slots, operation categories,
 * available operations, reservation creation and activation, and listing and deleting enrollments.
 * All results are RxJava types. Methods ending in Live return Observable streams, while their
 * counterparts return a single Single. Several reads take skipCache, so an implementation may
 * serve cached data unless it is true.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.enrollment.EnrollmentOperation
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentActivation
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategories
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentDateSlot
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentTimeSlot
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface EnrollmentRepository {
    var isIntroShowed: Boolean
    fun getDateSlots(officeId: Int): Single<List<EnrollmentDateSlot>>
    fun getTimeSlots(date: String, officeEhdId: Int, operationId: String): Single<List<EnrollmentTimeSlot>>
    fun getOperationCategories(skipCache: Boolean): Single<EnrollmentCategories>
    fun getAvailableOperations(skipCache: Boolean, officeId: Int): Single<List<EnrollmentOperation>>
    fun createReservation(date: String, time: String, officeId: Int, operationId: String): Single<String>
    fun isEnrollmentsAvailable(phone: String): Single<Boolean>
    fun isEnrollmentsAvailableLive(phone: String): Observable<Boolean>
    /**
     * Callers that omit skipCache get false.
     */
    fun getEnrollments(phone: String, skipCache: Boolean = false): Single<List<Enrollment>>
    fun getEnrollmentsLive(phone: String): Observable<List<Enrollment>>
    fun activateAuthorizedReservation(reservationId: String, name: String, phone: String, officeId: Int): Single<EnrollmentActivation>
    fun deleteEnrollment(enrollmentId: String): Completable

}
