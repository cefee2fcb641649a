/*
 * Declares the Retrofit endpoint that posts a bonus share request as the request body and returns
 * it wrapped in Result and Wrapper, pairing the response DTO with its domain result type.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.data.api

import com.zalsavel.feature.myfamily.bonus.sendbonus.data.request.BonusShareRequest
import com.zalsavel.feature.myfamily.bonus.sendbonus.data.response.BonusShareResponse
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.entity.BonusShareResult
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface BonusExchangeApi {

    @POST("v1.0/family/bonuses/share/send")
    fun postInviteCheck(@Body request: BonusShareRequest): Single<Result<Wrapper<BonusShareResponse, BonusShareResult>>>
}
