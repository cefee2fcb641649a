/*
 * Contract for starting a call, ending it and observing its state.
 */
package com.zalsavel.library.call.domain

import com.zalsavel.library.call.entity.OnlineCallState

import io.reactivex.Observable

interface OnlineSupportCallModel {
    fun call()
    fun hangUp()

    fun state(): Observable<OnlineCallState>
}
