/*
 * Forwards a finished Task to a SingleEmitter. requireResult throws on cancellation, failure or a
 * null result, and the catch routes each case to onError.
 */
package com.zalsavel.library.googlepay.data

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.SingleEmitter

internal class TaskToSingleListener<T>(private val emitter: SingleEmitter<T>) :
    OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        try {
            emitter.onSuccess(task.requireResult())
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
