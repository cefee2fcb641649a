/*
 * Data source contract for SMS info: the per-card item list, a stream of the activation flag, and
 * a write of that flag.
 */
package com.zalsavel.feature.notifications.selection.domain

import com.zalsavel.feature.notifications.selection.domain.entity.SmsInfoItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SmsInfoStatusRepository {

    fun getSmsInfoActivationStatus(): Observable<Boolean>

    fun setSmsInfoStatus(isActivated: Boolean): Completable

    fun getSmsInfoList(): Single<List<SmsInfoItem>>
}
