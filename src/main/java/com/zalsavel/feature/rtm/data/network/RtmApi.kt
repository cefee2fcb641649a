/*
 * Retrofit interface for the RTM offer endpoints. A GET loads the client's offers as an RxJava
 * Single, and a POST reports a user action on one offer as a Completable.
 */
package com.zalsavel.feature.rtm.data.network

import com.zalsavel.feature.rtm.data.network.entity.ClientProfileRtmIntroNetworkEntity
import com.zalsavel.feature.rtm.data.network.entity.RtmFeedbackRequest
import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RtmApi {

	/**
	 * The Retrofit Result wrapper reports HTTP and network failures as values, so the Single
	 * itself does not fail on them.
	 */
	@GET("v1.0/client-profile/rtmOffers")
	fun getClientProfileRtmOffers(): Single<Result<Wrapper<DtoList<ClientProfileRtmIntroNetworkEntity, RtmOffer>, List<RtmOffer>>>>

	/**
	 * Returning Completable means the response body is ignored and only success or failure reaches
	 * the caller.
	 */
	@POST("v1.0/client-profile/rtmOffers/contentAction")
	fun sendFeedback(@Body request: RtmFeedbackRequest): Completable
}
