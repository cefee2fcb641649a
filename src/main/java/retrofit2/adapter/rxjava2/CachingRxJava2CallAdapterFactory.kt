/*
 * Retrofit call adapter factory that wraps the standard RxJava2 adapter with URL-keyed stream
 * sharing for GET methods. Instances come only from create(), which delegates to
 * RxJava2CallAdapterFactory.create().
 */
package retrofit2.adapter.rxjava2

import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.http.GET

class CachingRxJava2CallAdapterFactory private constructor(
    private val delegate: CallAdapter.Factory,
) : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // For a non-Rx return type the delegate returns null, and the safe cast yields null too,
        // so Retrofit moves on to its next factory.
        @Suppress("UNCHECKED_CAST")
        val out = delegate.get(returnType, annotations, retrofit) as? RxJava2CallAdapter<Any>

        val hasGet = annotations.any { it is GET }
        val hasDisableRxCache = annotations.any { it is DisableRxCache }

        // Only GET requests without @DisableRxCache are cached.
        if (!hasGet || hasDisableRxCache) return out

        return out?.let { CachingRxJava2CallAdapter(it) }
    }

    companion object {
        fun create(): CallAdapter.Factory {
            return CachingRxJava2CallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
    }
}
