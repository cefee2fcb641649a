/*
 * Declares the Retrofit endpoints for one consultation path: a GET that reads the applicant's
 * prefilled details and a POST that submits an application to the same path.
 */
package com.zalsavel.feature.investment.consultation.data

import com.zalsavel.feature.investment.consultation.data.network.entity.InvestmentConsultationRequest
import com.zalsavel.feature.investment.consultation.data.network.entity.InvestmentConsultationResponse
import com.zalsavel.feature.investment.consultation.domain.entity.InvestmentConsultation
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Both calls are typed with the rxjava2 adapter's Result, so HTTP and network failures are emitted
 * as a successful value that holds the error, not as onError.
 */
interface InvestmentConsultationApi {

	@GET("v1.0/investments-summary/consultation/")
	fun getConsultation(): Single<Result<Wrapper<InvestmentConsultationResponse, InvestmentConsultation>>>

	@POST("v1.0/investments-summary/consultation/")
	fun requestConsultation(@Body request: InvestmentConsultationRequest): Single<Result<ServerResponse>>
}
