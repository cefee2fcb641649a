/*
 * Declares the Retrofit call for one page of loyalty bonus history between two dates, wrapped in a
 * Result so failures arrive as values rather than as Single errors.
 */
package com.zalsavel.feature.loyaltyhistory.data.network

import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistory
import com.zalsavel.feature.loyaltyhistory.data.network.entities.LoyaltyHistoryResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import org.joda.time.LocalDate
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface LoyaltyHistoryApi {

	@GET("v1.0/card/loyalty/bonus-history/")
	fun getLoyaltyHistory(
		@Query("dts") startDate: LocalDate,
		@Query("dtf") finishDate: LocalDate,
		@Query("count") count: Int,
		@Query("pageNum") pageNum: Int,
		@Query("bonusIncome") bonusIncome: Boolean?,
	): Single<Result<Wrapper<LoyaltyHistoryResponse, LoyaltyHistory>>>

}
