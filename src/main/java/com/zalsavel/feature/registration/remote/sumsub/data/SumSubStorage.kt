/*
 * Contract for storing the SumSub status and observing its changes as an RxJava stream.
 */
package com.zalsavel.feature.registration.remote.sumsub.data

import com.zalsavel.feature.registration.remote.sumsub.domain.SumSubStatus

import io.reactivex.Observable

interface SumSubStorage {

    val statusLive: Observable<SumSubStatus>

    fun putStatus(status: SumSubStatus)
}
