/*
 * Adds subscribeWithErrorMessage to Completable, Observable, Single and Maybe, passing each value
 * or completion to an optional callback and sending any error to postErrorMessage. That helper
 * logs the throwable and offers an ErrorMessageEvent to the given EventsQueue, using the
 * exception's own message for a ServerException and a generic string resource otherwise. The
 * caller owns the returned Disposable.
 */
package com.zalsavel.base.presentation.extensions

import com.zalsavel.base.presentation.R
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.EventsQueue
import com.zalsavel.legacy.domain.exception.ServerException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber

// Only server errors carry a message fit for the user; everything else gets the generic text.
private fun postErrorMessage(
    e: Throwable?,
    queue: EventsQueue
) {
    Timber.e(e, "something went wrong")

    val message = when (e) {
        is ServerException -> e.message
        else -> null
    }

    // A ServerException whose message is null also gets the generic resource text.
    if (message == null) {
        queue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    } else {
        queue.offer(ErrorMessageEvent(message))
    }
}

// completable

fun Completable.subscribeWithErrorMessage(
    eventsQueue: EventsQueue,
    onSuccess: () -> Unit = {}
): Disposable {
    // onSuccess defaults to a no-op, so callers who only need error reporting can leave it out.
    return subscribe(
        { onSuccess() },
        { e -> postErrorMessage(e, eventsQueue) }
    )
}

// observable

fun <T> Observable<T>.subscribeWithErrorMessage(
    eventsQueue: EventsQueue,
    onSuccess: (T) -> Unit = {}
): Disposable {
    return subscribe(
        { result -> onSuccess(result) },
        { e -> postErrorMessage(e, eventsQueue) }
    )
}

// single

fun <T> Single<T>.subscribeWithErrorMessage(
    eventsQueue: EventsQueue,
    onSuccess: (T) -> Unit = {}
): Disposable {
    return subscribe(
        { result -> onSuccess(result) },
        { e -> postErrorMessage(e, eventsQueue) }
    )
}

// maybe

fun <T> Maybe<T>.subscribeWithErrorMessage(
    eventsQueue: EventsQueue,
    onSuccess: (T) -> Unit = {}
): Disposable {
    // The success lambda runs only when an item is emitted; completing empty calls neither
    // callback.
    return subscribe(
        { result -> onSuccess(result) },
        { e -> postErrorMessage(e, eventsQueue) }
    )
}
