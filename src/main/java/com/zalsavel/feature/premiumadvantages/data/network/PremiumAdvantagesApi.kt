/*
 * Declares the Retrofit endpoints for advantages, manager info, office info and status
 * description. Each returns a `Single` of `Result`, so HTTP and network failures arrive as values
 * instead of stream errors. Each `Wrapper` pairs the raw response DTO with the domain type it
 * converts into.
 */
package com.zalsavel.feature.premiumadvantages.data.network

import com.zalsavel.feature.premiumadvantages.domain.entity.AdvantageElementEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.PersonalManagerOffice
import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumAdvantageEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface PremiumAdvantagesApi {

    @GET("v1.3/client-info/advantages/")
    fun getAdvantages(): Single<Result<Wrapper<PremiumAdvantagesResponse, List<PremiumAdvantageEntity>>>>

    @GET("v1.3/client-info/manager/info/")
    fun getManagerInfo(): Single<Result<Wrapper<PremiumPersonalManagerResponse, AdvantagePersonalManagerEmployeeEntity>>>

    @GET("v1.3/client-info/manager/office/")
    fun getOfficeInfo(@Query("officeId") officeId: String): Single<Result<Wrapper<PremiumPersonalManagerEmployeeOfficeResponse, PersonalManagerOffice>>>

    /**
     * Unlike the other endpoints, this one uses the v1.0 path.
     */
    @GET("v1.0/client-info/status/description/")
    fun getStatusDescription(): Single<Result<Wrapper<PremiumStatusResponse, List<AdvantageElementEntity>>>>

}
