/*
 * General Rx helpers for list handling, error suppression, legacy response unwrapping and thread
 * switching. Errors are either raised, as with empty lists or missing legacy data, or swallowed
 * into empty or completed streams.
 */
package com.zalsavel.legacy.data.utils

import com.zalsavel.legacy.data.network.api.response.LegacyServerResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A throwing converter only drops that item; the other items still pass through.
 */
fun <T, R> Observable<T>.convertSkipErrors(converter: (T) -> R) =
        flatMap { callOrEmpty(converter, it) }

/**
 * filter turns the Single into a Maybe that completes empty for an empty list, and switchIfEmpty
 * then emits the given exception or a plain Exception("List is empty").
 */
fun <T> Single<List<T>>.errorIfEmpty(exception: Exception? = null) =
        filter { isNotEmptyList(it) }
                .switchIfEmpty(Single.error(exception ?: Exception("List is empty")))

private fun <T> isNotEmptyList(list: List<T>) = list.isNotEmpty()

// Conversion failures are swallowed: the item is skipped instead of failing the stream
private fun <T, R> callOrEmpty(converter: (T) -> R, item: T): ObservableSource<R> =
        Observable.fromCallable { invokeConverter(converter, item) }
                .onErrorResumeNext(Observable.empty<R>())

private fun <T, R> invokeConverter(converter: (T) -> R, item: T) =
        converter(item)

fun <T> Single<List<T>>.filterList(predicate: (T) -> Boolean) =
        map { filterByPredicate(predicate, it) }

/**
 * Builds a new list in the original order and leaves the input list unchanged.
 */
private fun <T> filterByPredicate(predicate: (T) -> Boolean, list: List<T>): List<T> {
    val filteredOutput = mutableListOf<T>()
    list.forEach {
        if (predicate(it)) {
            filteredOutput.add(it)
        }
    }
    return filteredOutput
}

fun <T> Single<LegacyServerResponse<T>>.getResponseData(): Single<T> =
        flatMap { it.toSingleData() }

/**
 * Non-null data wins even if an error is also present. Missing data fails with
 * convertOldServerError, which turns a null error into an unknown ServerException.
 */
private fun <T> LegacyServerResponse<T>.toSingleData(): SingleSource<T> =
        data?.let { Single.just(it) }
                ?: Single.error(convertOldServerError(error))

@Deprecated("Старый подход. Нужно использовать ThreadScheduler", ReplaceWith("scheduleIoToUi(scheduler)", "com.zalsavel.legacy.domain.execution.scheduleIoToUi"))
fun <T> Single<T>.schedulersIoToMain(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * The emitted value is discarded and any error completes the stream normally.
 */
fun Single<*>.toCompletableIgnoreError(): Completable =
        ignoreElement().onErrorComplete()

@Deprecated("Старый подход. Нужно использовать ThreadScheduler", ReplaceWith("scheduleIoToUi(scheduler)", "com.zalsavel.legacy.domain.execution.scheduleIoToUi"))
fun <T> Maybe<T>.schedulersIoToMain(): Maybe<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * The emitted items are discarded and any error completes the stream normally.
 */
fun Observable<*>.toCompletableIgnoreError(): Completable =
        ignoreElements().onErrorComplete()
