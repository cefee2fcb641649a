/*
 * Wraps RxJava Completable, Maybe and Single sources so the screen state's showModalProgress flag
 * turns true on subscription and false on the terminal event. Each change goes through reduceState
 * into the shared stateChanges LiveData, which must already hold a value.
 */
package com.zalsavel.feature.metaloperations.presentation.utils

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsViewState
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Component that handles state of operations screen.
 */
interface MetalOperationsStateHandler {

  /**
   * Storage for current state changes.
   */
  val stateChanges: MutableLiveData<MetalOperationsViewState>

  /**
   * Current state.
   */
  val _state: MetalOperationsViewState
    get() = stateChanges.requireValue()

  /**
   * Displays modal progress while this [Completable] runs.
   */
  fun Completable.modalProgress(): Completable {
    // The error argument is ignored, so both completion and failure clear the flag.
    return doOnSubscribe { onCompletableSubscribe() }
        .doOnEvent { _: Throwable? ->
          onCompletableEvent()
        }
  }

  /**
   * Displays modal progress for maybe [T].
   */
  fun <T> Maybe<T>.modalProgress(): Maybe<T> {
    // Maybe's event fires on success, on empty completion or on error, and each clears the flag.
    return doOnSubscribe { onMaybeSubscribe() }
        .doOnEvent { _: T?, _: Throwable? ->
          onMaybeEvent()
        }
  }

  /**
   * Displays modal progress for single [T].
   */
  fun <T> Single<T>.modalProgress(): Single<T> {
    return doOnSubscribe { onSingleSubscribe() }
        .doOnEvent { _: T?, _: Throwable? ->
          onSingleEvent()
        }
  }

  private fun onSingleEvent() {
    // reduceState's default commitNow sets the value synchronously, which LiveData allows only on
    // the main thread.
    reduceState { copy(showModalProgress = false) }
  }

  private fun onSingleSubscribe() {
    reduceState { copy(showModalProgress = true) }
  }

  private fun onCompletableEvent() {
    reduceState { copy(showModalProgress = false) }
  }

  private fun onCompletableSubscribe() {
    reduceState { copy(showModalProgress = true) }
  }

  private fun onMaybeEvent() {
    reduceState { copy(showModalProgress = false) }
  }

  private fun onMaybeSubscribe() {
    reduceState { copy(showModalProgress = true) }
  }
}
