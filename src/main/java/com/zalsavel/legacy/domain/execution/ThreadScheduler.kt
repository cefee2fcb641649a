/*
 * Gives the app's Rx chains their threads through one injectable interface plus extension
 * functions on Single, Observable, Maybe, Flowable and Completable. ThreadSchedulerModule binds
 * ThreadSchedulerImpl. Callers pass the injected ThreadScheduler into each extension, so a chain's
 * threads come from whichever implementation is passed.
 */
package com.zalsavel.legacy.domain.execution

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import toothpick.config.Module

/**
 * The schedulers that the app's Rx chains run on: background work on io or computation, results
 * on ui.
 */
interface ThreadScheduler {
    fun computation(): Scheduler
    fun io(): Scheduler
    fun ui(): Scheduler
}

class ThreadSchedulerImpl : ThreadScheduler {
    /**
     * RxJava sizes the computation pool to the CPU count, for work that does not block. The io
     * pool grows as needed, for blocking calls.
     */
    override fun computation(): Scheduler = Schedulers.computation()
    override fun io(): Scheduler = Schedulers.io()
    /**
     * The Android main thread, the only one where views may be touched.
     */
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}

/** Installed in the root scope by DI.openAppScope. */
class ThreadSchedulerModule : Module() {
    init {
        // toInstance binds this single object, so every injection of ThreadScheduler in the scope
        // gets the same one.
        bind(ThreadScheduler::class.java).toInstance(ThreadSchedulerImpl())
    }
}

// scheduleXToY: the work runs on X and its results arrive on Y; scheduleX: the work runs on X;
// scheduleToX: what follows in the chain runs on X.
fun <T> Single<T>.scheduleIoToUi(s: ThreadScheduler): Single<T> = subscribeOn(s.io()).observeOn(s.ui())
/**
 * subscribeOn moves the subscription and the source's work onto io wherever it sits in the chain.
 * observeOn moves only the operators and subscriber after it, so a map added after this call runs
 * on ui.
 */
fun <T> Observable<T>.scheduleIoToUi(s: ThreadScheduler): Observable<T> = subscribeOn(s.io()).observeOn(s.ui())
fun <T> Maybe<T>.scheduleIoToUi(s: ThreadScheduler): Maybe<T> = subscribeOn(s.io()).observeOn(s.ui())
fun <T> Flowable<T>.scheduleIoToUi(s: ThreadScheduler): Flowable<T> = subscribeOn(s.io()).observeOn(s.ui())
fun Completable.scheduleIoToUi(s: ThreadScheduler): Completable = subscribeOn(s.io()).observeOn(s.ui())

/**
 * For CPU-bound work that does not block. Maybe has no variant in this group.
 */
fun <T> Single<T>.scheduleComputationToUi(s: ThreadScheduler): Single<T> = subscribeOn(s.computation()).observeOn(s.ui())
fun <T> Observable<T>.scheduleComputationToUi(s: ThreadScheduler): Observable<T> = subscribeOn(s.computation()).observeOn(s.ui())
fun Completable.scheduleComputationToUi(s: ThreadScheduler): Completable = subscribeOn(s.computation()).observeOn(s.ui())
fun <T> Flowable<T>.scheduleComputationToUi(s: ThreadScheduler): Flowable<T> = subscribeOn(s.computation()).observeOn(s.ui())

/**
 * With only subscribeOn, results arrive on an io thread, so the subscriber must not touch views.
 */
fun <T> Single<T>.scheduleIo(s: ThreadScheduler): Single<T> = subscribeOn(s.io())
fun <T> Observable<T>.scheduleIo(s: ThreadScheduler): Observable<T> = subscribeOn(s.io())
fun Completable.scheduleIo(s: ThreadScheduler): Completable = subscribeOn(s.io())

fun <T> Single<T>.scheduleComputation(s: ThreadScheduler): Single<T> = subscribeOn(s.computation())
fun <T> Observable<T>.scheduleComputation(s: ThreadScheduler): Observable<T> = subscribeOn(s.computation())

/**
 * observeOn changes only what follows it. The upstream source still runs on the thread it was
 * subscribed on.
 */
fun <T> Single<T>.scheduleToIo(s: ThreadScheduler): Single<T> = observeOn(s.io())
fun <T> Observable<T>.scheduleToIo(s: ThreadScheduler): Observable<T> = observeOn(s.io())
fun Completable.scheduleToIo(s: ThreadScheduler): Completable = observeOn(s.io())

fun <T> Single<T>.scheduleToUi(s: ThreadScheduler): Single<T> = observeOn(s.ui())
fun <T> Observable<T>.scheduleToUi(s: ThreadScheduler): Observable<T> = observeOn(s.ui())
fun Completable.scheduleToUi(s: ThreadScheduler): Completable = observeOn(s.ui())

fun <T> Single<T>.scheduleToComputation(s: ThreadScheduler): Single<T> = observeOn(s.computation())
fun <T> Observable<T>.scheduleToComputation(s: ThreadScheduler): Observable<T> = observeOn(s.computation())
