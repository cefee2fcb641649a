/*
 * Declares the Retrofit endpoints for reading currency exchange orders filtered by date range and
 * status type, and for reading the question descriptions. Each call returns an RxJava Single of a
 * Retrofit Result, so HTTP and network failures arrive as Result values, not as stream errors.
 * Bodies are Wrapper types that pair a network entity with the domain type it converts into.
 */
package com.zalsavel.feature.currencyexchange.orders.data.network

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.feature.currencyexchange.orders.data.network.entity.OrderNetworkEntity
import com.zalsavel.feature.currencyexchange.orders.data.network.entity.QuestionListNetworkEntity
import com.zalsavel.feature.currencyexchange.orders.domain.entity.Question
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import org.joda.time.LocalDate
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface CurrencyExchangeOrdersApi {

    @GET("v1.1/exchange/request")
    fun getOrders(@Query("dts") fromDate: LocalDate,
                  @Query("dtf") toDate: LocalDate,
                  @Query("statusType") statusType: String,
                  @Query("pageNum") page: Int? = null,
                  @Query("count") count: Int? = null):
            Single<Result<Wrapper<DtoList<OrderNetworkEntity, CurrencyExchangeOrder>, List<CurrencyExchangeOrder>>>>

    @GET("v1.0/exchange/description")
    fun getDescriptions():
            Single<Result<Wrapper<QuestionListNetworkEntity, List<Question>>>>

}
