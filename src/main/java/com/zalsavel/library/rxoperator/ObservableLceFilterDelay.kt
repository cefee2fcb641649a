/*
 * Implements the operator behind lceFilterDelay. Each subscriber gets a FilterDelayObserver that
 * puts upstream items into a single queue and schedules DrainTask runs on its own
 * Scheduler.Worker, with a delay when timing matters. A loading item is queued only onto an empty
 * queue and drained after acceptableContentDelay ms. If a content item has been queued behind it
 * by then, the loading item is dropped; otherwise it is emitted and its time is stored in
 * lastLoadingTime, and the next content item waits out the rest of minDelayFromLoadingState.
 * Completion and errors are held in done and error and delivered by a drain once the queue is
 * empty.
 */
package com.zalsavel.library.rxoperator

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.fuseable.SimpleQueue
import io.reactivex.internal.queue.SpscLinkedArrayQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

internal class ObservableLceFilterDelay<T : Any>(
        private val source: ObservableSource<T>,
        private val loadingPredicate: (T) -> Boolean,
        private val acceptableContentItemDelay: Long,
        private val minDelayFromLoadingItem: Long,
        private val scheduler: Scheduler
) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        // Creates one worker per subscription, so this subscriber's drain tasks run one at a time,
        // in order, on that worker.
        source.subscribe(FilterDelayObserver(observer,
                loadingPredicate,
                acceptableContentItemDelay,
                minDelayFromLoadingItem,
                scheduler.createWorker()))
    }

    internal class FilterDelayObserver<T : Any>(actual: Observer<in T>,
                                                loadingPredicate: (T) -> Boolean,
                                                acceptableContentDelay: Long,
                                                minDelayFromLoadingState: Long,
                                                worker: Scheduler.Worker) : Observer<T>, Disposable {

        private val downstream = actual
        private val loadingPredicate = loadingPredicate
        private val acceptableContentDelay = acceptableContentDelay
        private val minDelayFromLoadingState = minDelayFromLoadingState
        private val worker = worker
        /**
         * Unbounded single-producer single-consumer queue that grows in linked chunks of 12;
         * onNext is its producer and DrainTask its consumer.
         */
        private val queue = SpscLinkedArrayQueue<T>(12)

        private var upstream: Disposable? = null
        private val error = AtomicReference<Throwable?>(null)
        private val done = AtomicBoolean(false)
        private val cancelled = AtomicBoolean(false)
        /**
         * Wall-clock time of the last loading item sent downstream, or 0 when none has been sent
         * since the last content item was queued.
         */
        private val lastLoadingTime = AtomicLong(0)

        override fun onError(e: Throwable) {
            error.set(e)
            // While items are still queued, the error is left for the drain that empties them, so
            // it arrives after them.
            if (queue.isEmpty()) {
                worker.schedule(DrainTask())
            }
        }

        override fun onSubscribe(d: Disposable) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d
                downstream.onSubscribe(this)
            }
        }

        override fun onNext(t: T) {
            when {
                loadingPredicate(t) -> {
                    // A loading item that arrives while anything is queued is ignored.
                    if (queue.isEmpty()) {
                        queue.offer(t)
                        // The delay gives content acceptableContentDelay ms to arrive and displace
                        // the loading item.
                        worker.schedule(DrainTask(), acceptableContentDelay, TimeUnit.MILLISECONDS)
                    }
                }
                queue.isEmpty() -> {
                    val time = lastLoadingTime.get()
                    if (time == 0L) {
                        queue.offer(t)
                        worker.schedule(DrainTask())
                    } else {
                        // Resetting to 0 makes only the first content item after a loading
                        // emission wait. Example: minDelayFromLoadingState 500, loading emitted at
                        // 1000, content at 1100 gives delay = 500 - 100 = 400, so the content goes
                        // out at 1500; content at 1700 gives -200, which is clamped to 0.
                        val zero = lastLoadingTime.getAndSet(0)
                        queue.offer(t)
                        val delay = minDelayFromLoadingState - (System.currentTimeMillis() - zero)
                        worker.schedule(DrainTask(), maxOf(delay, 0), TimeUnit.MILLISECONDS)
                    }
                }
                else -> queue.offer(t)
            }
        }

        override fun onComplete() {
            done.set(true)
            // Completion likewise waits for queued items to drain first.
            if (queue.isEmpty()) {
                worker.schedule(DrainTask())
            }
        }

        private fun completeDownstream() {
            try {
                downstream.onComplete()
            } finally {
                // Disposing in finally releases upstream and the worker even if the downstream
                // callback throws.
                dispose()
            }
        }

        private fun errorDownstream(e: Throwable) {
            try {
                downstream.onError(e)
            } finally {
                dispose()
            }
        }

        override fun isDisposed(): Boolean {
            // Disposal state comes from the worker, which dispose disposes along with upstream.
            return worker.isDisposed
        }

        override fun dispose() {
            // Setting cancelled stops a running DrainTask loop at its next check.
            cancelled.set(true)
            upstream?.dispose()
            worker.dispose()
        }

        /**
         * A runnable to harness the current thread to process elements of the queue.
         */
        private inner class DrainTask : Runnable {

            override fun run() {
                while (!cancelled.get()) {
                    var o = pollQueue(queue)
                    if (o == null) {
                        // Terminal events pass only when the queue is empty, and completion is
                        // checked before the error.
                        if (done.get()) {
                            completeDownstream()
                        } else {
                            error.get()?.let {
                                errorDownstream(it)
                            }
                        }
                        return
                    }

                    if (loadingPredicate.invoke(o)) {
                        // Peeking shows whether this loading item is still the latest queued item.
                        val peek = queue.peek()

                        if (peek != null && loadingPredicate.invoke(peek)) {
                            throw IllegalStateException("loading events must not be enqueued while waiting for content event!")
                        } else if (peek == null) {
                            // The time is recorded before emission so onNext can compute the
                            // remaining minimum delay for the next content item.
                            lastLoadingTime.set(System.currentTimeMillis())
                            downstream.onNext(o)
                        }
                        // otherwise a content item is already queued, so the loading item is dropped

                    } else {
                        downstream.onNext(o)
                    }
                }

                // Reached only after cancellation, and drops whatever is left in the queue.
                queue.clear()
            }
        }

        /**
         * A failing poll disposes the subscription and reports the exception downstream; returning
         * null sends DrainTask into its empty-queue branch.
         */
        private fun pollQueue(queue: SimpleQueue<T>): T? {
            return try {
                queue.poll()
            } catch (ex: Throwable) {
                Exceptions.throwIfFatal(ex)
                dispose()
                this.queue.clear()
                downstream.onError(ex)
                null
            }
        }
    }
}
