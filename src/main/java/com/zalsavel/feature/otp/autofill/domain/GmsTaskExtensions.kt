/*
 * Turns a Play services Task into a suspending call: the coroutine suspends until the task
 * succeeds, fails or is canceled, and the matching listener resumes it.
 */
package com.zalsavel.feature.otp.autofill.domain

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <T> Task<T>.await(): T = suspendCoroutine { continuation ->
    addOnSuccessListener { result ->
        continuation.resume(result)
    }
    addOnFailureListener { exception ->
        continuation.resumeWithException(exception)
    }
    // A canceled task resumes with CancellationException, which requestSmsConsent rethrows instead
    // of treating it as a failure.
    addOnCanceledListener {
        continuation.resumeWithException(CancellationException())
    }
}
