@file:JvmName("LcenEventCompletableKt")

package com.zalsavel.base.domain.extensions

import com.zalsavel.domain.entity.lcen.LcenState
import io.reactivex.Completable
import io.reactivex.Observable

/** A completable as LCEN events, ending as Content(Unit); the mapper sees every state. */
fun <R> Completable.toLcenEventObservable(mapper: (LcenState<Unit>) -> LcenState<R>): Observable<LcenState<R>> =
    toSingleDefault(Unit).toLcenEventObservable(mapper)
