/*
 * Bridges Play Services Tasks into RxJava Singles. A task already complete is read on
 * subscription; otherwise a completion listener emits. Cancelled, failed, incomplete or
 * null-result tasks become errors rather than values.
 */
package com.zalsavel.library.googlepay.data

import com.google.android.gms.tasks.Task
import io.reactivex.Single
import io.reactivex.SingleEmitter

private fun <T> Task<T>.toSingleOrCreate(
    invokeAddOnCompleteListener: (SingleEmitter<T>) -> Unit
): Single<T> = if (isComplete) Single.fromCallable { this.requireResult() }
else Single.create { emitter -> invokeAddOnCompleteListener(emitter) }

internal fun <T> Task<T>.toSingle(): Single<T> =
    toSingleOrCreate { addOnCompleteListener(TaskToSingleListener(it)) }

private fun <T> Task<T>.getCompletedResult(): T? {
    check(isComplete) { "Task $this not complete" }
    check(!isCanceled) { "Task $this was cancelled normally" }
    exception?.let { throw it }

    return result
}

internal fun <T> Task<T>.requireResult(): T =
    checkNotNull(getCompletedResult()) { "Task $this result is null" }
