/*
 * Extension functions and builders for RxJava 2 types that filter and map list emissions, turn
 * nullable values and throwables into error or empty sources, and put off condition or action work
 * until subscription. The nullable converters share one rule: null becomes an error holding a
 * NullPointerException with the given message, except toMaybe, which turns null into an empty
 * Maybe. The single and maybe builders run these converters inside defer. BehaviorSubject
 * operators let a subject back a delegated property, and addTo and setTo register a disposable and
 * hand it back for chaining.
 */
package com.zalsavel.library.extensions

import com.zalsavel.deprecation.SoftDeprecated
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import kotlin.reflect.KProperty
import timber.log.Timber

fun <T> Observable<T>.filterNot(predicate: (T) -> Boolean) = filter { !predicate.invoke(it) }

fun <T> Flowable<T>.filterNot(predicate: (T) -> Boolean) = filter { !predicate.invoke(it) }

fun <T> Observable<List<T>>.filterList(predicate: (T) -> Boolean) = map { it.filter(predicate) }

fun <T> Single<List<T>>.filterList(predicate: (T) -> Boolean) = map { it.filter(predicate) }

fun <T, R> Observable<List<T>>.mapList(transform: (T) -> R) = map { it.map(transform) }

fun <T, R> Maybe<List<T>>.mapList(transform: (T) -> R) = map { it.map(transform) }

fun <T, R> Single<List<T>>.mapListNotNull(transform: (T) -> R?) = map { it.mapNotNull(transform) }

fun <T, R> Single<List<T>>.mapList(transform: (T) -> R) = map { it.map(transform) }

/**
 * Non-empty lists pass and empty ones are dropped, so the error fires only if the source completes
 * with nothing passed. For example, emissions [] then [1] give [1] and no error, while a lone []
 * gives the error.
 */
fun <T> Observable<List<T>>.errorIfEmpty(exception: Exception? = null) = filter { it.isNotEmpty() }
    .switchIfEmpty(Observable.error(exception ?: Exception("List is empty")))

fun <T> Single<T>.filterNot(predicate: (T) -> Boolean) = filter { !predicate.invoke(it) }

fun <T> Maybe<T>.filterNot(predicate: (T) -> Boolean) = filter { !predicate.invoke(it) }

/**
 * Runs the completable for the success value and re-emits that value once it completes, so an
 * error from the completable fails the Single.
 */
fun <T : Any> Single<T>.flatMapCompletableWithResult(completableSource: (T) -> Completable): Single<T> =
    flatMap { completableSource(it).andThen(it.toSingle()) }

fun <T> Single<List<T>>.containsInList(predicate: (T) -> Boolean) = map { it.any(predicate) }

fun <T> Single<List<T>>.notContainsInList(predicate: (T) -> Boolean) = map { !it.any(predicate) }

@SoftDeprecated(message = "Используйте .toSingle")
fun <T> T?.toSingleOrError(message: String): Single<T> {
    // A null receiver becomes a failed Single whose NullPointerException carries the message.
    return if (this == null) NullPointerException(message).toSingle() else Single.just(this)
}

inline fun <reified R> Flowable<*>.filterIsInstance(): Flowable<R> {
    return this.filter { it is R }.cast(R::class.java)
}

fun <R> Flowable<*>.filterIsInstance(ofClass: Class<R>): Flowable<R> {
    // Matches the exact runtime class only, so subclasses of ofClass are dropped, unlike the
    // reified overload, which tests with is.
    return this.filter { it.javaClass == ofClass }.cast(ofClass)
}

fun Completable.onErrorCompleteWithLog(): Completable {
    // Logs each error and then completes, so downstream never sees a failure.
    return this.onErrorComplete { Timber.e(it); true }
}

fun Completable.onErrorResumeNextAction(action: () -> Unit): Completable {
    // On error it runs action and then completes, and an exception thrown by action is passed
    // downstream instead.
    return this.onErrorResumeNext {
        Completable.fromAction { action() }
    }
}

fun completable(action: () -> Unit): Completable {
    // fromCallable runs the action on each subscription, not when this function is called.
    return Completable.fromCallable { action() }
}

fun conditionCompletable(
    condition: Boolean,
    elseComplete: Boolean = true,
    ifTrue: () -> Completable
): Completable {
    // The condition is read once when this is called, but ifTrue is only invoked on subscription.
    // With elseComplete false, a false condition gives an IllegalStateException.
    return Completable.defer {
        if (condition) {
            ifTrue()
        } else if (elseComplete) {
            Completable.complete()
        } else {
            Completable.error(IllegalStateException("Condition completable have false condition"))
        }
    }
}

fun conditionCompletable(
    condition: () -> Boolean,
    ifTrue: () -> Completable,
    elseComplete: Boolean = true
): Completable {
    // Unlike the overload above, the condition is evaluated again on every subscription.
    return Completable.defer {
        if (condition()) {
            ifTrue()
        } else if (elseComplete) {
            Completable.complete()
        } else {
            Completable.error(IllegalStateException("Condition completable have false condition"))
        }
    }
}

fun <T, I : Iterable<T>> I?.flattenToObservable(message: String? = null): Observable<T> {
    // A null iterable gives an error, and an empty one gives a source that completes without
    // items.
    return if (this == null) NullPointerException(message).toObservable() else Observable.fromIterable(this)
}

fun <T, I : Iterable<T>> I?.flattenToFlowable(message: String? = null): Flowable<T> {
    return if (this == null) NullPointerException(message).toFlowable() else Flowable.fromIterable(this)
}

inline fun <reified R> Single<*>.filterIsInstance(): Maybe<R> {
    return this.filter { it is R }.cast(R::class.java)
}

fun <R> Single<*>.filterIsInstance(ofClass: Class<R>): Maybe<R> {
    // Uses exact class matching, as the Flowable overload does, so a mismatch completes the Maybe
    // empty.
    return this.filter { it.javaClass == ofClass }.cast(ofClass)
}

inline fun <reified R> Observable<*>.filterIsInstance(): Observable<R> {
    return this.filter { it is R }.cast(R::class.java)
}

fun <R> Observable<*>.filterIsInstance(ofClass: Class<R>): Observable<R> {
    return this.filter { it.javaClass == ofClass }.cast(ofClass)
}

inline fun <reified R> Maybe<*>.filterIsInstance(): Maybe<R> {
    return this.filter { it is R }.cast(R::class.java)
}

fun <R> Maybe<*>.filterIsInstance(ofClass: Class<R>): Maybe<R> {
    return this.filter { it.javaClass == ofClass }.cast(ofClass)
}

/**
 * T is chosen at the call site, for example error.toObservable<Int>().
 */
fun <T, E : Throwable> E.toObservable() = Observable.error<T>(this)

fun <T, E : Throwable> E.toSingle() = Single.error<T>(this)

fun <T, E : Throwable> E.toMaybe() = Maybe.error<T>(this)

fun <T, E : Throwable> E.toFlowable() = Flowable.error<T>(this)

fun <E : Throwable> E.toCompletable() = Completable.error(this)

fun <T : Any> T?.toObservable(message: String? = null) =
    if (this == null) NullPointerException(message).toObservable() else Observable.just(this)

fun <T : Any> T?.toSingle(message: String? = null) =
    if (this == null) NullPointerException(message).toSingle() else Single.just(this)

fun <T : Any> T?.toMaybe() = if (this == null) Maybe.empty() else Maybe.just(this)

fun <T : Any> T?.toFlowable(message: String? = null) =
    if (this == null) NullPointerException(message).toFlowable() else Flowable.just(this)

/**
 * The action runs on each subscription, and a null result fails with a NullPointerException that
 * has no message.
 */
fun <T : Any> single(action: () -> T?) = Single.defer { action().toSingle() }

fun <T : Any> maybe(action: () -> T?) = Maybe.defer { action().toMaybe() }

fun <T1 : Any, T2 : Any, R : Any> Observable<T1>.combineLatest(
    source2: Observable<T2>,
    transform: BiFunction<T1, T2, R>
) =
    Observable.combineLatest(this, source2, transform)

/**
 * Объединяет последнее и предпоследнее значение [Observable]
 *
 * @param T тип значения исходной [Observable]
 */
fun <T> Observable<T>.pairwise(): Observable<Pair<T, T>> {
    // publish shares one upstream subscription, and zip pairs item n with item n+1. For example,
    // 1, 2, 3 gives (1,2) and (2,3), and a single value gives nothing.
    return publish { val2 ->
        Observable.zip(val2, val2.skip(1)) { t1, t2 ->
            t1 to t2
        }
    }
}

operator fun <T : Any> BehaviorSubject<T>.getValue(thisRef: Any?, property: KProperty<*>): T {
    // requireNotNull throws if the subject holds no value yet, so the property must not be read
    // before a value has been set.
    return requireNotNull(this.value)
}

/**
 * Writing the property pushes the value to every current observer.
 */
operator fun <T : Any> BehaviorSubject<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T) = this.onNext(value)

/**
 * Returns the same disposable so the subscription call can be chained.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable) = this.also {
    compositeDisposable.add(it)
}

/**
 * Passes the disposable to the container and returns the same disposable for chaining.
 */
fun Disposable.setTo(containerDisposable: ContainerDisposable) = this.also {
    containerDisposable.set(it)
}
