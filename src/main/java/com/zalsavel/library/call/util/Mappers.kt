/*
 * Turns a stream of call events into a stream of call states, and formats states for display.
 * mapToCallState uses switchMap, so each new event cancels the previous event's inner stream; for
 * example, the Connected ticker stops once Finished arrives. Active states render as elapsed time,
 * and the other states as resource strings or an empty string.
 */
package com.zalsavel.library.call.util

import android.content.res.Resources
import com.zalsavel.library.call.R
import com.zalsavel.library.call.entity.CallEvent
import com.zalsavel.library.call.entity.OnlineCallState
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.joda.time.Duration

/**
 * The first emission comes after one second and carries 0, then 1, 2 and so on, so Active shows
 * elapsed seconds lagging by one.
 */
private fun activeStateTicker(): Observable<OnlineCallState> =
    Observable.interval(1, TimeUnit.SECONDS)
        .map { toActiveState(it) }

private fun toActiveState(period: Long): OnlineCallState =
    OnlineCallState.Active(Duration.standardSeconds(period))

private fun mapEvent(event: CallEvent): Observable<OnlineCallState> =
    when (event) {
        // Emits Connecting at once, then fails with a timeout after seven seconds unless a later
        // event switches away from this stream first.
        CallEvent.Initialized -> Observable.merge(
            Observable.just(OnlineCallState.Connecting),
            Observable.never<OnlineCallState>()
                .timeout(7, TimeUnit.SECONDS)
        )
        CallEvent.Started -> Observable.just(OnlineCallState.Connecting)
        CallEvent.Connected -> activeStateTicker()
        CallEvent.Finished -> Observable.just(OnlineCallState.Disconnecting)
        CallEvent.Disconnected -> Observable.just(OnlineCallState.Inactive)
        CallEvent.Error -> Observable.just(OnlineCallState.Error)
    }

/**
 * For example, 125 seconds gives minutes 2 and seconds 125 - 120 = 5, so "02:05"; minutes are not
 * capped at 59.
 */
fun Duration.formatMinutesSeconds(): String {
    val minutes = standardMinutes
    val seconds = standardSeconds - minutes * 60
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * Maps [Observable] of [CallEvent] to [Observable] of [OnlineCallState]
 *
 * @return [Observable] emitting [OnlineCallState]
 */
fun Observable<CallEvent>.mapToCallState(): Observable<OnlineCallState> =
    switchMap { mapEvent(it) }

/**
 * Maps [OnlineCallState] to [String] which can be shown as an action label.
 *
 * @param resources [Resources] to get strings
 *
 * @return [String] describing [OnlineCallState]
 */
fun OnlineCallState.toShortDescription(resources: Resources) = when (this) {
    is OnlineCallState.Connecting -> resources.getString(R.string.online_call_connecting)
    is OnlineCallState.Disconnecting -> resources.getString(R.string.online_call_disconnecting)
    is OnlineCallState.Active -> durationSeconds.formatMinutesSeconds()
    is OnlineCallState.Error -> resources.getString(R.string.online_call_error)
    else -> null
} ?: ""
