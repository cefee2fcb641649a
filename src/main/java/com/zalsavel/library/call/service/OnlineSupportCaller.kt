/*
 * Rx contract for a support call: events arrive as an Observable, while connect, hangUp and
 * disconnect each return a Completable.
 */
package com.zalsavel.library.call.service

import android.content.Context
import com.zalsavel.library.call.entity.CallEvent
import io.reactivex.Completable
import io.reactivex.Observable

interface OnlineSupportCaller {

	fun callEvents(): Observable<CallEvent>

	fun connect(context: Context): Completable

	fun hangUp(): Completable

	fun disconnect(): Completable
}
