/*
 * Retrofit description of the paged notification history endpoint, returned as an Rx Single
 * wrapping the raw Retrofit Result. The defaults ask for the first page of 15 entries, and passing
 * null leaves that query parameter out of the request.
 */
package com.zalsavel.feature.notifications.common.data

import com.zalsavel.feature.notifications.common.data.entity.NotificationsHistoryNetworkEntity
import com.zalsavel.feature.notifications.common.domain.NotificationsHistory
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationsApi {

    @GET("v2.0/notification/history")
    fun getNotificationsHistory(
        @Query("count") count: Int? = 15,
        @Query("offset") offset: Int? = 0
    ): Single<Result<Wrapper<NotificationsHistoryNetworkEntity, NotificationsHistory>>>
}
