/*
 * Defines how cards' SMS-info settings are loaded, observed and changed, using RxJava completion
 * signals and live streams.
 */
package com.zalsavel.feature.smsinfo.common.domain

import com.zalsavel.domain.entity.notifications.SmsInfo
import com.zalsavel.legacy.data.network.api.request.sms_info.SmsInfoStatusUpdateRequest

import io.reactivex.Completable
import io.reactivex.Observable

interface SmsInfoRepository {
    fun fetchSmsInfo(cardId: String, forceUpdate: Boolean = false): Completable
    fun getSmsInfoLive(cardId: String): Observable<SmsInfo>
    fun getAllSmsInfoLive(): Observable<List<SmsInfo>>
    /**
     * The phone and superToken parameters may be null; the interactor passes the event's phone
     * together with the OTP super token.
     */
    fun changeSmsInfoStatus(
        cardId: String,
        status: SmsInfoStatusUpdateRequest.Event,
        phone: String?,
        superToken: String?
    ): Completable

    fun getSmsInfoForCards(cardsIds: List<String>): Completable
}
