/*
 * Extension helpers that hand a disposable to a LifecycleDisposable, create one for a lifecycle
 * owner, or run an action when a lifecycle reaches its destroy event.
 */
package com.zalsavel.library.presentation.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * apply returns the same disposable, so this call can end a subscription chain.
 */
fun Disposable.autoDisposeWith(lifecycleDisposable: LifecycleDisposable) = apply {
    lifecycleDisposable.add(this)
}

fun Lifecycle.doOnDestroy(action: (LifecycleOwner) -> Unit) {
    addObserver(LifecycleEventObserver { lifecycleOwner, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            action(lifecycleOwner)
        }
    })
}

fun LifecycleOwner.lifecycleDisposable(clearOnEvent: Lifecycle.Event) =
    LifecycleDisposable(lifecycle, clearOnEvent)
