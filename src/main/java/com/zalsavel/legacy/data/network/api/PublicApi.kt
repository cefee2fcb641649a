/*
 * Retrofit endpoints for card ordering, region and exchange-rate lists, promo and showcase cards,
 * and registration with one-time codes. Each call returns a Single of Retrofit's RxJava2 Result,
 * so HTTP error codes and network failures arrive as a value rather than as an error of the
 * Single, and callers must inspect that Result. Most bodies are parsed into a Wrapper typed with a
 * network entity and a domain model, and list responses nest a DtoList typed with the same pair.
 * sendOtp and resendOtp post to the same path with the same sessionId query, and only the parsed
 * response type differs. JvmSuppressWildcards stops Kotlin from adding wildcards to the generic
 * signatures Retrofit reads by reflection.
 */
package com.zalsavel.legacy.data.network.api

import com.zalsavel.domain.entity.cardshowcase.OrderCardData
import com.zalsavel.domain.entity.cardshowcase.PromoCard
import com.zalsavel.legacy.data.entity.network.currency_exchange.ExchangeRateEntity
import com.zalsavel.legacy.data.entity.network.prelogin.registration.PromoCardPreloginInfoResponse
import com.zalsavel.legacy.data.entity.network.regions.RegionEntity
import com.zalsavel.legacy.data.entity.network.registration.OtpResendEntity
import com.zalsavel.legacy.data.entity.network.registration.OtpValidateEntity
import com.zalsavel.legacy.data.entity.network.registration.RegistrationDataEntity
import com.zalsavel.legacy.data.entity.network.registration.RegistrationPanDataEntity
import com.zalsavel.legacy.data.entity.network.showcase.PromoCardNetworkEntity
import com.zalsavel.legacy.data.network.api.request.registration.LegacyRegistrationRequest
import com.zalsavel.legacy.data.network.api.request.registration.OtpValidateRequest
import com.zalsavel.legacy.data.network.api.request.showcase.OrderCardRequest
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.showcase.OrderCardResponse
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyExchangeRate
import com.zalsavel.legacy.domain.model.registration.LegacyOtpResend
import com.zalsavel.legacy.domain.model.registration.LegacyOtpValidate
import com.zalsavel.legacy.domain.model.registration.LegacyRegistrationData
import com.zalsavel.legacy.domain.model.registration.RegistrationPanData
import com.zalsavel.legacy.model.app.Region
import com.zalsavel.legacy.model.app.prelogin.registration.PromoCardPreloginInfoResult
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API public
 */
@JvmSuppressWildcards
interface PublicApi {

    /**
     * Заказ карт
     */
    @POST("v1.0/card/order/")
    fun cardOrder(@Body request: OrderCardRequest): Single<Result<Wrapper<OrderCardResponse, OrderCardData>>>

    /**
     * Загрузка списка регионов
     */
    @GET("v1.0/client-info/regions/")
    fun getClientRegions(): Single<Result<Wrapper<DtoList<RegionEntity, Region>, List<Region>>>>

    /**
     * Получить список курсов валют.
     */
    @GET("v1.0/exchange/rates/regular/")
    fun getExchangeRates(): Single<Result<Wrapper<DtoList<ExchangeRateEntity, LegacyExchangeRate>, List<LegacyExchangeRate>>>>

    /**
     * Sends the given width as the width query parameter of a GET request and parses the body into
     * a Wrapper typed with PromoCardPreloginInfoResponse and PromoCardPreloginInfoResult. As with
     * the other calls, an HTTP failure comes back inside the Result instead of failing the Single,
     * so the caller checks the Result before using the parsed body.
     */
    @GET("v1.0/card/promo")
    fun getPromoCardPreloginInfo(@Query("width") width: Int): Single<Result<Wrapper<PromoCardPreloginInfoResponse, PromoCardPreloginInfoResult>>>

    /**
     * Показать демо карточек
     */
    @GET("v1.0/card/showcase/")
    fun getShowcaseCards(): Single<Result<Wrapper<DtoList<PromoCardNetworkEntity, PromoCard>, List<PromoCard>>>>

    /**
     * Отправка OTP одноразового кода на устройство
     */
    @Deprecated("Удалить вместе со старой авторизацией")
    @POST("v1.0/auth/registration/otp/send/")
    fun sendOtp(@Query("sessionId") sessionId: String): Single<Result<ServerResponse>>

    /**
     * Регистрация
     */
    @POST("v1.0/auth/registration/register/")
    fun register(@Body request: LegacyRegistrationRequest): Single<Result<Wrapper<RegistrationDataEntity, LegacyRegistrationData>>>

    /**
     * Повторная отправка одноразового кода
     */
    @POST("v1.0/auth/registration/otp/send/")
    fun resendOtp(@Query("sessionId") sessionId: String): Single<Result<Wrapper<OtpResendEntity, LegacyOtpResend>>>

    /**
     * Одноразовый код валидный?
     */
    @POST("v1.0/auth/registration/otp/validate/")
    fun validateOtp(@Body request: OtpValidateRequest): Single<Result<Wrapper<OtpValidateEntity, LegacyOtpValidate>>>

    /**
     * Регистрация по номеру карты
     */
    @POST("v1.0/auth/registration/pan/")
    fun registerByCard(@Query("pan") pan: String): Single<Result<Wrapper<RegistrationPanDataEntity, RegistrationPanData>>>
}
