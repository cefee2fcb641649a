// Stand-in for Google Play services' Task API (play-services-tasks needs play-services-base, which
// is not served): a task that is already complete, with a result or an exception; its listeners run at
// once, or on the main thread for a result that a service hands over later.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}

fun interface OnCanceledListener {
    fun onCanceled()
}

class Task<T> private constructor(
    private val value: T?,
    val exception: Exception?,
    private val onMainThread: Boolean = false
) {
    val isComplete: Boolean get() = true
    val isSuccessful: Boolean get() = exception == null
    val isCanceled: Boolean get() = false

    val result: T
        get() {
            exception?.let { throw RuntimeException(it) }
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

    /** Listeners run at once, or on the main thread's next turn as Play services deliver them. */
    private fun deliver(block: () -> Unit) {
        if (onMainThread) Handler(Looper.getMainLooper()).post(block) else block()
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = apply { deliver { listener.onComplete(this) } }

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = apply {
        @Suppress("UNCHECKED_CAST")
        if (isSuccessful) deliver { listener.onSuccess(value as T) }
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply {
        exception?.let { e -> deliver { listener.onFailure(e) } }
    }

    /** These tasks complete at once and are never cancelled. */
    fun addOnCanceledListener(listener: OnCanceledListener): Task<T> = this

    companion object {
        fun <T> forResult(result: T?): Task<T> = Task(result, null)
        fun <T> forException(exception: Exception): Task<T> = Task(null, exception)

        /** A result that a service hands over later, on the main thread. */
        fun <T> forResultOnMainThread(result: T?): Task<T> = Task(result, null, onMainThread = true)
    }
}
