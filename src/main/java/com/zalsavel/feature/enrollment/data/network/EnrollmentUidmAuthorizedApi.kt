/*
 * Retrofit interface with a single POST that sends an authorized activation request for a
 * reservation and emits the service's activation response as a Single when subscribed.
 */
package com.zalsavel.feature.enrollment.data.network

import com.zalsavel.feature.enrollment.data.network.entity.request.EnrollmentAuthorizedActivationRequest
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentActivationResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface EnrollmentUidmAuthorizedApi {

    @POST("anketa/api/public/enrollment/enrollments")
    fun activateAuthorizedReservation(@Body request: EnrollmentAuthorizedActivationRequest): Single<EnrollmentActivationResponse>
}
