/*
 * Ties Rx disposables to a lifecycle: an observer added at construction disposes every held item
 * whenever the chosen event arrives.
 */
package com.zalsavel.library.presentation.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class LifecycleDisposable(
    lifecycle: Lifecycle,
    clearOnEvent: Lifecycle.Event
) {

    private val disposables = CompositeDisposable()

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == clearOnEvent) {
                // Calling clear rather than dispose keeps the container open, so items added later
                // are cleared the next time the event arrives.
                disposables.clear()
            }
        })
    }

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }
}
