/*
 * Retrofit endpoints for a card's tariff, the client's limits and card credit info. Each call
 * returns a Single of Retrofit's Result, so HTTP and network failures arrive as values rather than
 * as errors. The Wrapper type arguments pair each network entity with the domain type that the
 * repository's convert produces.
 */
package com.zalsavel.feature.cardtariff.data.network

import com.zalsavel.feature.cardtariff.data.network.response.AnsCardCreditInfoNetworkEntity
import com.zalsavel.feature.cardtariff.data.network.response.LimitsNetworkEntity
import com.zalsavel.feature.cardtariff.data.network.response.TariffNetworkEntity
import com.zalsavel.feature.cardtariff.domain.entity.AnsCardCreditInfo
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems
import com.zalsavel.feature.cardtariff.domain.entity.Tariff
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TariffApi {

    @GET("v1.0/card/{cardId}/tariff/info")
    fun getTariff(@Path("cardId") cardId: String): Single<Result<Wrapper<TariffNetworkEntity, Tariff>>>

    @GET("client-info/limits/info")
    fun getLimitsInfo(): Single<Result<Wrapper<LimitsNetworkEntity, List<LimitsBlockItems>>>>

    /**
     * The query is named cardIds, but it takes one String, and the repository passes it a single
     * card id.
     */
    @GET("v1.0/card/product/card/credit/info/")
    fun getCreditInfo(@Query("cardIds") cardIds: String): Single<Result<Wrapper<DtoList<AnsCardCreditInfoNetworkEntity, AnsCardCreditInfo>, List<AnsCardCreditInfo>>>>
}
