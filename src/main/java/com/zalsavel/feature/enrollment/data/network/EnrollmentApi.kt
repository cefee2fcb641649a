/*
 * Retrofit interface for the enrollment service's public endpoints. Each call returns an RxJava
 * Single or Completable that performs the request when subscribed. The endpoints cover listing
 * operation categories, the operations an office offers, available days, time slots for a day and
 * operation, creating a reservation and deleting an enrollment. The two phone-based lookups take
 * their Authorization header as a per-call argument.
 */
package com.zalsavel.feature.enrollment.data.network

import com.zalsavel.feature.enrollment.data.network.entity.request.EnrollmentReservationRequest
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentAvailableOperationsResponse
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentDateSlotResponse
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentOperationsCategoriesResponse
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentReservationResponse
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentResponse
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentTimeSlotResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EnrollmentApi {

    @GET("anketa/api/public/enrollment/operations")
    fun getOperationCategories(): Single<EnrollmentOperationsCategoriesResponse>

    @GET("anketa/api/public/enrollment/offices/{officeId}")
    fun getAvailableOperations(@Path("officeId") officeId: Int): Single<EnrollmentAvailableOperationsResponse>

    /**
     * Here officeId goes in the query string, whereas getAvailableOperations puts it in the path.
     */
    @GET("anketa/api/public/enrollment/days/available")
    fun getAvailableDateSlots(@Query("officeId") officeId: Int): Single<List<EnrollmentDateSlotResponse>>

    /**
     * The date is sent as a plain string, so callers must format it the way the server expects;
     * the interface does not check it.
     */
    @GET("anketa/api/public/enrollment/timeslots")
    fun getAvailableTimeSlots(@Query("date") date: String, @Query("officeId") officeId: Int, @Query("operationId") operationId: String): Single<List<EnrollmentTimeSlotResponse>>

    @POST("anketa/api/public/enrollment/reservations")
    fun createReservation(@Body request: EnrollmentReservationRequest): Single<EnrollmentReservationResponse>

    /**
     * Completable carries no response body, only completion or an error.
     */
    @DELETE("anketa/api/public/enrollment/enrollments/{enrollmentId}")
    fun deleteEnrollment(@Path("enrollmentId") enrollmentId: String): Completable

    @GET("anketa/api/public/enrollment/v1/enrollments")
    fun getEnrollments(@Query("phone") phone: String, @Header("Authorization") basicAuth: String): Single<List<EnrollmentResponse>>

    @GET("anketa/api/public/enrollment/v1/enrollments/available")
    fun isEnrollmentsAvailable(@Query("phone") phone: String, @Header("Authorization") basicAuth: String): Single<Boolean>
}
