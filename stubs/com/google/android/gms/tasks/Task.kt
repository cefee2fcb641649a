// Stand-in for Google Play services' Task API (play-services-tasks needs play-services-base, which
// is not served): a task that is already complete, with a result or an exception.
package com.google.android.gms.tasks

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

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isComplete: Boolean get() = true
    val isSuccessful: Boolean get() = exception == null

    val result: T
        get() {
            exception?.let { throw RuntimeException(it) }
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = apply { listener.onComplete(this) }

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = apply {
        @Suppress("UNCHECKED_CAST")
        if (isSuccessful) listener.onSuccess(value as T)
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply { exception?.let(listener::onFailure) }

    /** These tasks complete at once and are never cancelled. */
    fun addOnCanceledListener(listener: OnCanceledListener): Task<T> = this

    companion object {
        fun <T> forResult(result: T?): Task<T> = Task(result, null)
        fun <T> forException(exception: Exception): Task<T> = Task(null, exception)
    }
}
