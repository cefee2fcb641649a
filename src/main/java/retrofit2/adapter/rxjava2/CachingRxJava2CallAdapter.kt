/*
 * Wraps another Retrofit call adapter so that requests to the same URL share one RxJava stream.
 * adapt stores each new cached stream under its URL. When that stream terminates, doAfterTerminate
 * removes the entry, so the next call makes a fresh request.
 */
package retrofit2.adapter.rxjava2

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Shares one cached stream per request URL until that stream terminates.
 */
internal class CachingRxJava2CallAdapter<R>(
    private val delegate: CallAdapter<R, Any>,
) : CallAdapter<R, Any> {
    private val cache = mutableMapOf<String, Any>()

    @Synchronized
    override fun adapt(call: Call<R>): Any {
        // The key is the full URL, including the query string. The HTTP method, headers and body
        // are not part of the key.
        val url = call.request().url.toString()
        // On a hit, the delegate is not called and the stored stream is returned, so the passed
        // call goes unused.
        return cache.getOrPut(url) {
            // cache() subscribes upstream once and replays the result to every subscriber. A
            // return type outside the five Rx types throws IllegalStateException.
            when (val out = delegate.adapt(call)) {
                is Completable -> out.doAfterTerminate { evictCompletable(url) }.cache()
                is Maybe<*> -> out.doAfterTerminate { evictMaybe(url) }.cache()
                is Single<*> -> out.doAfterTerminate { evictSingle(url) }.cache()
                is Flowable<*> -> out.doAfterTerminate { evictFlowable(url) }.cache()
                is Observable<*> -> out.doAfterTerminate { evictObservable(url) }.cache()
                else -> error("Unexpected return type: ${out.javaClass.simpleName}")
            }
        }
    }

    override fun responseType(): Type {
        return delegate.responseType()
    }

    /**
     * Synchronized so that eviction from a termination callback cannot race with getOrPut in
     * adapt.
     */
    @Synchronized
    private fun removeFromCache(url: String) {
        cache.remove(url)
    }

    private fun evictCompletable(url: String) {
        removeFromCache(url)
    }

    private fun evictMaybe(url: String) {
        removeFromCache(url)
    }

    private fun evictSingle(url: String) {
        removeFromCache(url)
    }

    private fun evictFlowable(url: String) {
        removeFromCache(url)
    }

    private fun evictObservable(url: String) {
        removeFromCache(url)
    }
}
